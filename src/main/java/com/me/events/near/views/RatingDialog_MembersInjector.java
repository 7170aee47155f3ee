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
public final class RatingDialog_MembersInjector implements MembersInjector<RatingDialog> {
  private final Provider<AppPreferences> preferencesProvider;

  public RatingDialog_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider fails at the
    // first injection.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RatingDialog> create(Provider<AppPreferences> preferencesProvider) {
    return new RatingDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RatingDialog instance) {
    // A null dialog is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
