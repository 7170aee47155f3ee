/*
 * Each get call creates a SettingsPresenter. It reads AppPreferences from the provider and passes
 * them to SettingsModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.settings.SettingsPresenter;
import com.me.events.near.util.AppPreferences;

public final class SettingsPresenterFactory implements dagger.internal.Factory {
  private final SettingsModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public SettingsPresenterFactory(SettingsModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // These asserts only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public SettingsPresenter get() {
    // A null presenter raises a NullPointerException with this message rather than being returned.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SettingsPresenter> create(SettingsModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new SettingsPresenterFactory(module, sourceProvider);
  }
}
