package com.me.events.near.di;

import android.app.Application;

/**
 * Holds the module, not the Application, so each b() calls module.getApplication() again.
 */
public final class ProvideApplicationFactory implements a.a.b_2<Application> {
  private final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    // Only checked when assertions are enabled; otherwise a null module fails at the first b().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application b() {
    return provideApplication();
  }

  public Application provideApplication() {
    return a.a.c_2.a(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Application> create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }
}
