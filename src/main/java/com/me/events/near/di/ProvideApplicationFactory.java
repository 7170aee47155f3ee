package com.me.events.near.di;

import android.app.Application;

/**
 * Holds the module, not the Application, so each get() calls module.getApplication() again.
 */
public final class ProvideApplicationFactory implements dagger.internal.Factory<Application> {
  private final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    // Only checked when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication();
  }

  public Application provideApplication() {
    return dagger.internal.Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Application> create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }
}
