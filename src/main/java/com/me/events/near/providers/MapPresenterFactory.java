/*
 * Each get call builds a MapPresenter. It asks the provider for AppPreferences and passes them to
 * MapModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.map.MapPresenter;
import com.me.events.near.util.AppPreferences;

public final class MapPresenterFactory implements dagger.internal.Factory {
  private final MapModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public MapPresenterFactory(MapModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // These checks run only when Java assertions are switched on.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public MapPresenter get() {
    // A null presenter is rejected with a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<MapPresenter> create(MapModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new MapPresenterFactory(module, sourceProvider);
  }
}
