package com.me.events.near.di;

import com.me.events.near.util.AppPreferences;

/**
 * Needs the module instance because provideLocationProvider reads its stored Application, and each
 * such call constructs a new AppPreferences.
 */
public final class ProvideLocationProviderFactory implements a.a.b_2<AppPreferences> {
  private final AppModule module;

  public ProvideLocationProviderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences b() {
    return provideLocationProvider();
  }

  public AppPreferences provideLocationProvider() {
    return a.a.c_2.a(module.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<AppPreferences> create(AppModule module) {
    return new ProvideLocationProviderFactory(module);
  }
}
