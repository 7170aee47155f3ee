/*
 * Each get call builds a SearchPresenter. It fetches AppPreferences from the provider and
 * delegates to SearchModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.search.SearchPresenter;
import com.me.events.near.util.AppPreferences;

public final class SearchPresenterFactory implements dagger.internal.Factory {
  private final SearchModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public SearchPresenterFactory(SearchModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // These null checks are active only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public SearchPresenter get() {
    // A null presenter is turned into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SearchPresenter> create(SearchModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new SearchPresenterFactory(module, sourceProvider);
  }
}
