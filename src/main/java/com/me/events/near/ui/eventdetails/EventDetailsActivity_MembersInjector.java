package com.me.events.near.ui.eventdetails;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in DataManager through BaseActivity's injector and sets favorites directly, so that field
 * must not be private.
 */
public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<EventBus> repository;
  private final Provider<AppPreferences> favorites;

  public EventDetailsActivity_MembersInjector(Provider<EventBus> repository, Provider<AppPreferences> favorites) {
    // These asserts only run when assertions are enabled; otherwise null providers fail later, at
    // injection.
    assert repository != null;
    this.repository = repository;
    assert favorites != null;
    this.favorites = favorites;
  }

  public static MembersInjector<EventDetailsActivity> create(Provider<EventBus> repository, Provider<AppPreferences> favorites) {
    return new EventDetailsActivity_MembersInjector(repository, favorites);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, repository);
    // A fresh get() on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    instance.favorites = favorites.get();
  }
}
