package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.EventDetailsModule;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;
import com.me.events.near.ui.eventdetails.EventDetailsActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Gives EventDetailsActivity only appComponent-backed providers; no presenter is created here.
 */
public final class DaggerEventDetailsComponent implements EventDetailsComponent {
  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private a.a_2<EventDetailsActivity> eventDetailsActivityMembersInjector;

  private DaggerEventDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          // Captured from the builder when initialize runs; each b() then calls this
          // appComponent's getter.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus b() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return a.a.c_2.a(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLocationProvider =
        new a.a.b_2<AppPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences b() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return a.a.c_2.a(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after both provider assignments above, or create would receive null fields.
    this.eventDetailsActivityMembersInjector =
        EventDetailsActivity_MembersInjector.create(provideHelperProvider, provideLocationProvider);
  }

  @Override
  public void inject(EventDetailsActivity activity) {
    // The one members injector built in initialize serves every activity passed in.
    eventDetailsActivityMembersInjector.a(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public EventDetailsComponent build() {
      // Only appComponent is checked; building without an EventDetailsModule is allowed.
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
      // Stores nothing; the module only passes through a.a.c_2.a.
      a.a.c_2.a(eventDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
