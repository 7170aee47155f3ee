/*
 * Fills an EventsFragment's injected fields. The base fragment's data manager is set through its
 * own injector, then the presenter is taken from its provider.
 */
package com.me.events.near.ui.events;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragmentMembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<EventBus> dataManagerProvider;
  private final Provider<EventsPresenter> presenterProvider;

  public EventsFragmentMembersInjector(Provider<EventBus> dataManagerProvider,
      Provider<EventsPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, on first use.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<EventBus> dataManagerProvider,
      Provider<EventsPresenter> presenterProvider) {
    return new EventsFragmentMembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // Calls get once for each fragment injected, so whether fragments share a presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }
}
