/*
 * Fills the rating dialog's injected AppPreferences member, and accepts rating views without
 * changing them. The Builder must be given an AppComponent. initialize wraps getLocationProvider()
 * in a provider that calls through on every get(), and hands that provider to the dialog's members
 * injector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.RatingDialogModule;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.views.RatingDialog;
import com.me.events.near.views.RatingDialog_MembersInjector;
import com.me.events.near.views.RatingView;

/**
 * Serves the rating dialog; its preferences come from appComponent on every get(). RatingView has
 * no members to fill.
 */
public final class RatingDialogComponentImpl implements RatingInjector {
  /**
   * Not cached, so each injection asks appComponent for AppPreferences again.
   */
  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private dagger.MembersInjector<RatingDialog> ratingDialogMembersInjector;

  private RatingDialogComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideLocationProvider =
        new dagger.internal.Factory<AppPreferences>() {
          // Takes appComponent from the builder once, when the factory is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences get() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must run after provideLocationProvider is assigned, or the injector would hold a null
    // provider.
    this.ratingDialogMembersInjector = RatingDialog_MembersInjector.create(provideLocationProvider);
  }

  @Override
  public void inject(RatingDialog dialog) {
    ratingDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Only checks that view is not null and throws NullPointerException otherwise; nothing is set on
   * it.
   */
  @Override
  public void inject(RatingView view) {
    dagger.internal.Preconditions.checkNotNull(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public RatingInjector build() {
      // Throws IllegalStateException when appComponent was never given, because the preferences
      // provider depends on it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RatingDialogComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder ratingDialogModule(RatingDialogModule ratingDialogModule) {
      // Checks the module for null and returns the builder without keeping the module.
      dagger.internal.Preconditions.checkNotNull(ratingDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
