/*
 * Dagger members injector for SearchActivity. It holds a provider for the event bus and a provider
 * for the search presenter. On injectMembers, it hands the event bus provider to the base
 * activity's injector and sets presenter from presenterProvider.get().
 */
package com.me.events.near.ui.search;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<EventBus> dataManagerProvider;
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<EventBus> dataManagerProvider,
      Provider<SearchPresenter> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<EventBus> dataManagerProvider,
      Provider<SearchPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override public void injectMembers(SearchActivity instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.presenter = presenterProvider.get();
  }
}
