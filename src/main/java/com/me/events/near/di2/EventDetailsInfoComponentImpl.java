/*
 * Fills the injected members of the event info tab fragment and of the sort dialog. The Builder
 * must receive an AppComponent before build(). initialize then wraps appComponent.getHelper() and
 * getLocationProvider() in providers that call through on each get(), and hands those providers to
 * the two members injectors. The fragment gets both the EventBus and the AppPreferences provider,
 * while the dialog gets only the AppPreferences one. If AppComponent returns null, get() fails
 * with a NullPointerException.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.ContextModule;
import com.me.events.near.ui.eventdetails.info.EventDetailsInfoFragment;
import com.me.events.near.ui.eventdetails.info.EventDetailsInfoFragment_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;
import com.me.events.near.views.SortDialog;
import com.me.events.near.views.SortDialog_MembersInjector;

/**
 * Serves the info tab and the sort dialog; both providers delegate to appComponent on every get().
 */
public final class EventDetailsInfoComponentImpl implements EventDetailsInfoInjector {
  /**
   * Nothing is cached here. Each get() asks appComponent again, so whether the same EventBus is
   * shared is up to AppComponent.
   */
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private dagger.MembersInjector<EventDetailsInfoFragment> eventDetailsInfoFragmentMembersInjector;

  private dagger.MembersInjector<SortDialog> sortDialogMembersInjector;

  private EventDetailsInfoComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into its own final field when it is
    // created, so it does not read the builder afterwards.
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

    this.provideLocationProvider =
        new dagger.internal.Factory<AppPreferences>() {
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

    // The members injectors are created after the providers they take, because before that point
    // the provider fields are still null.
    this.eventDetailsInfoFragmentMembersInjector =
        EventDetailsInfoFragment_MembersInjector.create(provideHelperProvider, provideLocationProvider);

    this.sortDialogMembersInjector = SortDialog_MembersInjector.create(provideLocationProvider);
  }

  /**
   * Sets the fragment's EventBus and AppPreferences members from the providers, calling each
   * provider at injection time.
   */
  @Override
  public void inject(EventDetailsInfoFragment fragment) {
    eventDetailsInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SortDialog dialog) {
    sortDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when appComponent was not set, since every provider here
     * depends on it.
     */
    public EventDetailsInfoInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EventDetailsInfoComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Only checks the argument for null and returns the builder; the module is not stored.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
