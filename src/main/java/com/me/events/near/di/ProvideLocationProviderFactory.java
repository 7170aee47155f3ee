/*
 * Adapts the instance method AppModule.provideLocationProvider to Dagger's Factory interface,
 * keeping the module so each get() asks it for a new AppPreferences.
 */
package com.me.events.near.di;

import com.me.events.near.util.AppPreferences;

public final class ProvideLocationProviderFactory implements dagger.internal.Factory<AppPreferences> {
  private final AppModule module;

  public ProvideLocationProviderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provideLocationProvider();
  }

  public AppPreferences provideLocationProvider() {
    // A null result from the module becomes a NullPointerException with this message rather than
    // being returned.
    return dagger.internal.Preconditions.checkNotNull(module.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AppPreferences> create(AppModule module) {
    return new ProvideLocationProviderFactory(module);
  }
}
