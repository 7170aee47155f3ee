/*
 * Fills an EventDetailsActivity's injected fields from two providers: the data manager through
 * BaseActivity_MembersInjector, then the favorites field from the AppPreferences provider. Each
 * injectMembers call asks each provider once, so a provider that returns new instances gives each
 * activity its own.
 */
package com.me.events.near.ui.eventdetails;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<EventBus> dataManagerProvider;
  private final Provider<AppPreferences> favorites;

  public EventDetailsActivity_MembersInjector(Provider<EventBus> dataManagerProvider, Provider<AppPreferences> favorites) {
    // These asserts only run with assertions enabled; otherwise null providers are accepted here.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert favorites != null;
    this.favorites = favorites;
  }

  public static MembersInjector<EventDetailsActivity> create(Provider<EventBus> dataManagerProvider, Provider<AppPreferences> favorites) {
    return new EventDetailsActivity_MembersInjector(dataManagerProvider, favorites);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.favorites = favorites.get();
  }
}
