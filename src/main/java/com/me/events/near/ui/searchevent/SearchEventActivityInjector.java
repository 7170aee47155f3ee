/*
 * Fills a SearchEventActivity's injected fields. The EventBus provider goes to the base activity's
 * injector, and presenter is set from its own provider, which is queried once per injectMembers
 * call.
 */
package com.me.events.near.ui.searchevent;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEventActivityInjector implements MembersInjector<SearchEventActivity> {
  /**
   * Despite its name, this supplies the EventBus that the base activity's injector uses for its
   * data manager.
   */
  private final Provider<EventBus> settingsProvider;

  private final Provider<SearchEventPresenter> presenterProvider;

  public SearchEventActivityInjector(
      Provider<EventBus> settingsProvider,
      Provider<SearchEventPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchEventActivity> create(
      Provider<EventBus> settingsProvider,
      Provider<SearchEventPresenter> presenterProvider) {
    return new SearchEventActivityInjector(settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchEventActivity instance) {
    // A null instance fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, settingsProvider);
    // Whether this returns a shared or a fresh presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
