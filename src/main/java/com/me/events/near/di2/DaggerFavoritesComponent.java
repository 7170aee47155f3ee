package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.FavoritesModule;
import com.me.events.near.providers.FavoritesPresenterFactory;
import com.me.events.near.ui.favorites.FavoritesFragment;
import com.me.events.near.ui.favorites.FavoritesFragmentMembersInjector;
import com.me.events.near.ui.favorites.FavoritesPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * The presenter needs the module and AppPreferences; EventBus goes only to the fragment's members
 * injector.
 */
public final class DaggerFavoritesComponent implements FavoritesComponent {
  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private javax.a.a_2<FavoritesPresenter> presenterProvider;

  private a.a_2<FavoritesFragment> favoritesFragmentMembersInjector;

  private DaggerFavoritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          // Captured from the builder when initialize runs, so later builder changes are not seen.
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

    // Must follow the location provider's assignment; placed earlier, create would receive a null
    // field.
    this.presenterProvider =
        a.a.a_2.a(
            FavoritesPresenterFactory.create(builder.favoritesModule, provideLocationProvider));

    // Built last because it reads both provideHelperProvider and presenterProvider.
    this.favoritesFragmentMembersInjector =
        FavoritesFragmentMembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    favoritesFragmentMembersInjector.a(fragment);
  }

  public static final class Builder {
    private FavoritesModule favoritesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FavoritesComponent build() {
      // favoritesModule is checked first, so its message is thrown when both inputs are missing.
      if (favoritesModule == null) {
        throw new IllegalStateException(FavoritesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesComponent(this);
    }

    /**
     * Calling again replaces the stored module; only the value present at build() is used.
     */
    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = a.a.c_2.a(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
