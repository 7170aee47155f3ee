/*
 * Fills a DefaultLocationActivity's injected fields: the base activity's data manager is handed to
 * BaseActivity_MembersInjector, then prefs is set from its provider. The constructor and create
 * only store the two providers, and nothing is fetched until injectMembers runs.
 */
package com.me.events.near.ui.defaultlocation;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultLocationActivity_MembersInjector implements MembersInjector<DefaultLocationActivity> {

  private final Provider<EventBus> dataManagerProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public DefaultLocationActivity_MembersInjector(
          Provider<EventBus> dataManagerProvider,
          Provider<AppPreferences> preferencesProvider) {

    // These checks run only when Java assertions are enabled; otherwise a null preferences
    // provider is stored and fails only once injectMembers calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DefaultLocationActivity> create(
          Provider<EventBus> dataManagerProvider,
          Provider<AppPreferences> preferencesProvider) {

    return new DefaultLocationActivity_MembersInjector(dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DefaultLocationActivity instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // get() is called once per injection, so prefs holds whatever instance the provider hands out
    // at that moment.
    instance.prefs = preferencesProvider.get();
  }
}
