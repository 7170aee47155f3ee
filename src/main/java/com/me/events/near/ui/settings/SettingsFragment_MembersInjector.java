/*
 * A Dagger members injector for SettingsFragment. injectMembers first fills the base fragment's
 * field from the EventBus provider through BaseFragment_MembersInjector, then sets presenter. Each
 * provider is asked on every injection, so whether instances are shared is decided by the
 * providers.
 */
package com.me.events.near.ui.settings;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventBus> dependencyProvider;
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<EventBus> dependencyProvider,
      Provider<SettingsPresenter> presenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, on its first get().
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<EventBus> dependencyProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(dependencyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null instance is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dependencyProvider);
    instance.presenter = presenterProvider.get();
  }
}
