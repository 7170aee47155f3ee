package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.DefaultLocationModule;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * No presenter and no module state: the activity gets only the two providers backed by
 * appComponent.
 */
public final class DaggerDefaultLocationComponent implements DefaultLocationComponent {
  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private a.a_2<DefaultLocationActivity> defaultLocationActivityMembersInjector;

  private DaggerDefaultLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          // Read from the builder when initialize runs, not when b() is called.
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

    // Needs both providers above already assigned; created earlier it would receive nulls.
    this.defaultLocationActivityMembersInjector =
        DefaultLocationActivity_MembersInjector.create(provideHelperProvider, provideLocationProvider);
  }

  @Override
  public void inject(DefaultLocationActivity activity) {
    // Every activity passed in goes through the one members injector built in initialize.
    defaultLocationActivityMembersInjector.a(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DefaultLocationComponent build() {
      // appComponent is the only required input; the DefaultLocationModule may be skipped
      // entirely.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultLocationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder defaultLocationModule(DefaultLocationModule defaultLocationModule) {
      // The module is handed to a.a.c_2.a and then dropped; nothing keeps it.
      a.a.c_2.a(defaultLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
