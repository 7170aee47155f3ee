/*
 * Injects an EventDetailsActivity from an AppComponent alone. The builder keeps just that
 * reference, and initialize makes two factories that forward to getHelper and getLocationProvider.
 * Both factories go straight to the members injector, which inject() calls. Nothing is cached in
 * this component, so each provider get() reaches appComponent again.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.EventDetailsModule;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;
import com.me.events.near.ui.eventdetails.EventDetailsActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

public final class DaggerEventDetailsComponent implements EventDetailsComponent {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private dagger.MembersInjector<EventDetailsActivity> eventDetailsActivityMembersInjector;

  private DaggerEventDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector is created last because it receives the EventBus and AppPreferences
   * provider fields by value; built earlier, it would hold nulls.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Captured from the builder when initialize runs; each get() then calls this
          // appComponent's getter.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          // A null EventBus from appComponent is reported here as a NullPointerException with this
          // message, not passed to the activity.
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

    this.eventDetailsActivityMembersInjector =
        EventDetailsActivity_MembersInjector.create(provideHelperProvider, provideLocationProvider);
  }

  @Override
  public void inject(EventDetailsActivity activity) {
    eventDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * appComponent is the only required value; the module setter below keeps nothing, so its
     * absence never stops build().
     */
    public EventDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventDetailsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder eventDetailsModule(EventDetailsModule eventDetailsModule) {
      // Stores nothing; the module only passes through Preconditions.checkNotNull.
      dagger.internal.Preconditions.checkNotNull(eventDetailsModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once. A builder that reaches build() without
     * calling this throws IllegalStateException instead.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
