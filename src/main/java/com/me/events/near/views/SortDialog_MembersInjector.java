/*
 * Keeps a single preferences provider and, on each injectMembers call, assigns its get() result to
 * the dialog's package-private preferences field.
 */
package com.me.events.near.views;

import com.me.events.near.util.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: fills the dialog's preferences from the provider on every injection.
 */
public final class SortDialog_MembersInjector implements MembersInjector<SortDialog> {
  private final Provider<AppPreferences> preferencesProvider;

  public SortDialog_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider fails at the
    // first injection.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SortDialog> create(Provider<AppPreferences> preferencesProvider) {
    return new SortDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SortDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null dialog has already been rejected above, so the provider is called only for a real
    // target.
    instance.preferences = preferencesProvider.get();
  }
}
