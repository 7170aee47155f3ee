package com.me.events.near.providers;

import com.me.events.near.ui.map.MapPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a MapPresenter; the preferences provider is consulted on every get().
 */
public final class MapPresenterFactory implements a.a.b_2 {
  private final MapModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public MapPresenterFactory(MapModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Untyped form of get(); each call also builds a new presenter.
   */
  @Override
  public Object b() {
    return get();
  }

  public MapPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<MapPresenter> create(MapModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new MapPresenterFactory(module, sourceProvider);
  }
}
