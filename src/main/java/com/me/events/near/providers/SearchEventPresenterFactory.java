package com.me.events.near.providers;

import com.me.events.near.ui.searchevent.SearchEventPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a SearchEventPresenter, fetching preferences from its provider on every request.
 */
public final class SearchEventPresenterFactory implements a.a.b_2 {
  private final SearchEventModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public SearchEventPresenterFactory(SearchEventModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Untyped form of get(); each call also yields a new presenter.
   */
  @Override
  public Object b() {
    return get();
  }

  public SearchEventPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SearchEventPresenter> create(SearchEventModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new SearchEventPresenterFactory(module, sourceProvider);
  }
}
