/*
 * Fills MapActivity's injected members, which are its EventBus and its MapPresenter. The Builder
 * needs both a MapModule and an AppComponent. initialize wraps AppComponent's getHelper and
 * getLocationProvider in pass-through providers, then builds the presenter provider from the
 * module and the AppPreferences provider. Finally it gives the EventBus and presenter providers to
 * the activity's members injector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.MapModule;
import com.me.events.near.providers.MapPresenterFactory;
import com.me.events.near.ui.map.MapActivity;
import com.me.events.near.ui.map.MapActivityMembersInjector;
import com.me.events.near.ui.map.MapPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Built like the Dagger components beside it: EventBus and AppPreferences come from appComponent
 * on every get(); the presenter provider goes through DoubleCheck.provider.
 */
public final class MapComponentImpl {
  /**
   * Calls appComponent.getHelper() on every get(), with no caching in this class.
   */
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  /**
   * Wrapped by DoubleCheck.provider, which keeps the first MapPresenter it creates. Every later
   * get() on this component returns that same instance.
   */
  private javax.inject.Provider<MapPresenter> presenterProvider;

  private dagger.MembersInjector<MapActivity> mapActivityMembersInjector;

  private MapComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Captured from the builder once, when the factory is created.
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

    // Created after provideLocationProvider because the factory takes that provider as an
    // argument. Before that point the field would still be null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(MapPresenterFactory.create(builder.mapModule, provideLocationProvider));

    // Only the EventBus and presenter providers go to the activity. AppPreferences is passed on
    // only to the presenter factory.
    this.mapActivityMembersInjector = MapActivityMembersInjector.create(provideHelperProvider, presenterProvider);
  }

  /**
   * Injecting a second activity with the same component hands it the presenter already cached by
   * DoubleCheck.
   */
  public void inject(MapActivity target) {
    mapActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private MapModule mapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks mapModule before appComponent, so when both are missing the exception names
     * MapModule.
     */
    public MapComponentImpl build() {
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MapComponentImpl(this);
    }

    public Builder mapModule(MapModule mapModule) {
      // A null module throws NullPointerException here instead of failing later in build.
      this.mapModule = dagger.internal.Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
