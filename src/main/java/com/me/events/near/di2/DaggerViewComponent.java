/*
 * Injects a DistanceUnitDialog from an AppComponent alone. The builder requires it, the view
 * module setter keeps nothing, and initialize builds two forwarding factories that go straight
 * into the members injector. inject() hands each dialog to that injector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.ViewModule;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;
import com.me.events.near.views.DistanceUnitDialog;
import com.me.events.near.views.DistanceUnitDialog_MembersInjector;

/**
 * Serves only DistanceUnitDialog; both providers delegate to appComponent on every get() call.
 */
public final class DaggerViewComponent implements ViewComponent {
  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<EventBus> provideHelperProvider;

  private dagger.MembersInjector<DistanceUnitDialog> distanceUnitDialogMembersInjector;

  private DaggerViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both factories are assigned before the members injector because create() takes the field
   * values at that moment; moving it up would give it null providers.
   */
  private void initialize(final Builder builder) {

    this.provideLocationProvider =
        new dagger.internal.Factory<AppPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences get() {
            return provideLocationProvider();
          }

          // A null AppPreferences from appComponent surfaces as a NullPointerException with this
          // message when the provider is asked, not at build().
          public AppPreferences provideLocationProvider() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.distanceUnitDialogMembersInjector =
        DistanceUnitDialog_MembersInjector.create(provideLocationProvider, provideHelperProvider);
  }

  @Override
  public void inject(DistanceUnitDialog dialog) {
    distanceUnitDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * appComponent is the only value build() checks; skipping viewModule still produces a working
     * component.
     */
    public ViewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewModule(ViewModule viewModule) {
      // The argument goes to Preconditions.checkNotNull and is not stored.
      dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here; calling this twice before build() keeps
     * the second AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
