/*
 * Injects a DefaultLocationActivity using only an AppComponent. build() requires it, and
 * initialize wraps its getHelper and getLocationProvider in two factories that go to the members
 * injector. No provider here passes through DoubleCheck, so whether repeated get() calls share
 * objects depends only on the AppComponent given; with a DaggerAppComponent they do.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.DefaultLocationModule;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

public final class DaggerDefaultLocationComponent implements DefaultLocationComponent {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private dagger.MembersInjector<DefaultLocationActivity> defaultLocationActivityMembersInjector;

  private DaggerDefaultLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both factories are assigned before the members injector is created because create() takes the
   * current field values; reversing the order would hand it null providers.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Read from the builder when initialize runs, not when get() is called.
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

          // A null AppPreferences from appComponent becomes a NullPointerException carrying this
          // message, raised when a provider is asked rather than at build().
          public AppPreferences provideLocationProvider() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.defaultLocationActivityMembersInjector =
        DefaultLocationActivity_MembersInjector.create(provideHelperProvider, provideLocationProvider);
  }

  @Override
  public void inject(DefaultLocationActivity activity) {
    defaultLocationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Only appComponent is checked; a builder that never calls defaultLocationModule still builds
     * a working component.
     */
    public DefaultLocationComponent build() {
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
      // The module is handed to Preconditions.checkNotNull and then dropped; nothing keeps it.
      dagger.internal.Preconditions.checkNotNull(defaultLocationModule);
      return this;
    }

    /**
     * Calling appComponent(a) and then appComponent(b) before build() leaves b in use; a later
     * call affects only components built after it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
