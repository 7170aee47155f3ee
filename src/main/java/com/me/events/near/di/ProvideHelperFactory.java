package com.me.events.near.di;

import com.me.events.near.util.EventBus;

public final class ProvideHelperFactory implements a.a.b_2<EventBus> {
  /**
   * Stateless singleton; every b() calls AppModule.provideHelper, which builds a new EventBus.
   */
  private static final ProvideHelperFactory INSTANCE = new ProvideHelperFactory();

  @Override
  public EventBus b() {
    return provideHelper();
  }

  public EventBus provideHelper() {
    return a.a.c_2.a(AppModule.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<EventBus> create() {
    return INSTANCE;
  }
}
