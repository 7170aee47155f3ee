package com.me.events.near.providers;

import com.me.events.near.ui.bottombar.BottomBarPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a BottomBarPresenter from the module, fetching preferences from the provider on each
 * request.
 */
public final class BottomBarPresenterFactory implements a.a.b_2 {
  private final BottomBarModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public BottomBarPresenterFactory(BottomBarModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Untyped form of get(); each call returns the same kind of new presenter.
   */
  @Override
  public Object b() {
    return get();
  }

  public BottomBarPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BottomBarPresenter> create(BottomBarModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new BottomBarPresenterFactory(module, sourceProvider);
  }
}
