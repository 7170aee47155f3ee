/*
 * Holds one provider per field. Each injectMembers call takes a fresh get() from each provider and
 * assigns the result to the dialog's package-private fields.
 */
package com.me.events.near.views;

import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: fills the dialog's preferences and event bus on every injection.
 */
public final class DistanceUnitDialog_MembersInjector implements MembersInjector<DistanceUnitDialog> {
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<EventBus> eventBusProvider;

  public DistanceUnitDialog_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider) {
    // The asserts run only when assertions are enabled. Without them, a null provider surfaces
    // later, in injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DistanceUnitDialog> create(Provider<AppPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider) {
    return new DistanceUnitDialog_MembersInjector(preferencesProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DistanceUnitDialog instance) {
    if (instance == null) {
      // A null dialog is rejected before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // preferences is set before eventBus. If the first get() throws, eventBus stays unset.
    instance.preferences = preferencesProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
