/*
 * Fills a CalendarActivity's injected fields from two providers: first the base activity's
 * EventBus field through BaseActivity_MembersInjector, then the presenter.
 */
package com.me.events.near.ui.calendar;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<EventBus> storeProvider;

  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarActivity_MembersInjector(
          Provider<EventBus> storeProvider, Provider<CalendarPresenter> presenterProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at injection.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
          Provider<EventBus> storeProvider, Provider<CalendarPresenter> presenterProvider) {
    return new CalendarActivity_MembersInjector(storeProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, storeProvider);
    // Calls get() on each injection, so the activity receives whatever instance the provider hands
    // out at that moment.
    instance.presenter = presenterProvider.get();
  }
}
