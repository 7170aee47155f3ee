package com.me.events.near.providers;

import com.me.events.near.ui.favorites.FavoritesPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a FavoritesPresenter, reading preferences from the provider anew for every request.
 */
public final class FavoritesPresenterFactory implements a.a.b_2 {
  private final FavoritesModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public FavoritesPresenterFactory(FavoritesModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Delegates to get(), so both entry points return the same kind of object.
   */
  @Override
  public Object b() {
    return get();
  }

  public FavoritesPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<FavoritesPresenter> create(FavoritesModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new FavoritesPresenterFactory(module, sourceProvider);
  }
}
