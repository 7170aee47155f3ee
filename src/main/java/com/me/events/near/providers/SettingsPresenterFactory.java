package com.me.events.near.providers;

import com.me.events.near.ui.settings.SettingsPresenter;
import com.me.events.near.util.AppPreferences;

/**
 * Builds a SettingsPresenter, fetching preferences from the provider on every request.
 */
public final class SettingsPresenterFactory implements a.a.b_2 {
  private final SettingsModule module;
  private final javax.a.a_2<AppPreferences> sourceProvider;

  public SettingsPresenterFactory(SettingsModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Untyped form of get(); both build a new presenter per call.
   */
  @Override
  public Object b() {
    return get();
  }

  public SettingsPresenter get() {
    return a.a.c_2.a(
        module.createPresenter(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SettingsPresenter> create(SettingsModule module, javax.a.a_2<AppPreferences> sourceProvider) {
    return new SettingsPresenterFactory(module, sourceProvider);
  }
}
