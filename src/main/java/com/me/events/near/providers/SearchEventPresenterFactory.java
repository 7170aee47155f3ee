/*
 * Each get call creates a SearchEventPresenter. It reads AppPreferences from the provider and
 * passes them to SearchEventModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.searchevent.SearchEventPresenter;
import com.me.events.near.util.AppPreferences;

public final class SearchEventPresenterFactory implements dagger.internal.Factory {
  private final SearchEventModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public SearchEventPresenterFactory(SearchEventModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // The module and provider are checked for null only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public SearchEventPresenter get() {
    // A null result becomes a NullPointerException with this message, so get never returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SearchEventPresenter> create(SearchEventModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new SearchEventPresenterFactory(module, sourceProvider);
  }
}
