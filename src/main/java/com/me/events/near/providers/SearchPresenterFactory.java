package com.me.events.near.providers;

import com.me.events.near.ui.search.SearchPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a SearchPresenter, reading preferences from the provider on each request.
 */
public final class SearchPresenterFactory implements a.a.b_2 {
  private final SearchModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public SearchPresenterFactory(SearchModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Untyped form of get(); both build a new presenter per call.
   */
  @Override
  public Object b() {
    return get();
  }

  public SearchPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SearchPresenter> create(SearchModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new SearchPresenterFactory(module, sourceProvider);
  }
}
