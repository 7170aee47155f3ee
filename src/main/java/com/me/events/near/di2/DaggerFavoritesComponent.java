/*
 * Injects a FavoritesFragment from a FavoritesModule and an AppComponent. initialize forwards
 * EventBus and AppPreferences to appComponent, and builds a presenter provider from the module and
 * the AppPreferences provider, cached with DoubleCheck. The members injector gets the EventBus and
 * presenter providers. inject() reuses that one injector for every fragment.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.FavoritesModule;
import com.me.events.near.providers.FavoritesPresenterFactory;
import com.me.events.near.ui.favorites.FavoritesFragment;
import com.me.events.near.ui.favorites.FavoritesFragmentMembersInjector;
import com.me.events.near.ui.favorites.FavoritesPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

public final class DaggerFavoritesComponent implements FavoritesComponent {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<FavoritesPresenter> presenterProvider;

  private dagger.MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private DaggerFavoritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppPreferences factory must exist before the presenter line, and both providers before the
   * members injector, since each create() takes the fields' current values; reversed, they would
   * receive null.
   */
  private void initialize(final Builder builder) {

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

    // Only the presenter factory consumes this provider; the fragment injector never receives it
    // directly.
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

    // Cached per component: the first get() builds the FavoritesPresenter and later calls on this
    // component return that same object, while another component builds its own.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FavoritesPresenterFactory.create(builder.favoritesModule, provideLocationProvider));

    this.favoritesFragmentMembersInjector =
        FavoritesFragmentMembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    favoritesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FavoritesModule favoritesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check runs first, so with neither value set the IllegalStateException names
     * FavoritesModule.
     */
    public FavoritesComponent build() {
      if (favoritesModule == null) {
        throw new IllegalStateException(FavoritesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesComponent(this);
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = dagger.internal.Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
