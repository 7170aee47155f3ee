/*
 * Each get call returns a fresh FavoritesPresenter. It reads AppPreferences from the provider and
 * delegates construction to FavoritesModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.favorites.FavoritesPresenter;
import com.me.events.near.util.AppPreferences;

public final class FavoritesPresenterFactory implements dagger.internal.Factory {
  private final FavoritesModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public FavoritesPresenterFactory(FavoritesModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public FavoritesPresenter get() {
    // A null from the module becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FavoritesPresenter> create(FavoritesModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new FavoritesPresenterFactory(module, sourceProvider);
  }
}
