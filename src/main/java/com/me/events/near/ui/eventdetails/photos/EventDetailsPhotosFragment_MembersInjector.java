/*
 * Dagger member injector for the photos fragment: it fills the base fragment's injected members
 * from the EventBus provider, then sets the presenter from its own provider.
 */
package com.me.events.near.ui.eventdetails.photos;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailsPhotosFragment_MembersInjector
    implements MembersInjector<EventDetailsPhotosFragment> {
  private final Provider<EventBus> fragmentInjector;
  private final Provider<EventDetailsPhotosPresenter> presenterProvider;

  public EventDetailsPhotosFragment_MembersInjector(
      Provider<EventBus> fragmentInjector,
      Provider<EventDetailsPhotosPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventDetailsPhotosFragment> create(
      Provider<EventBus> fragmentInjector,
      Provider<EventDetailsPhotosPresenter> presenterProvider) {
    return new EventDetailsPhotosFragment_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EventDetailsPhotosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, fragmentInjector);
    // A fresh get call is made on every injection, so whether the presenter is shared depends on
    // how its provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
