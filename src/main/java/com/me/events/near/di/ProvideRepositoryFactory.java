package com.me.events.near.di;

import com.me.events.near.data.repository.EventRepository;

public final class ProvideRepositoryFactory implements a.a.b_2<EventRepository> {
  /**
   * One shared instance is enough because AppModule.provideRepository is static and this factory
   * keeps no state.
   */
  private static final ProvideRepositoryFactory INSTANCE = new ProvideRepositoryFactory();

  @Override
  public EventRepository b() {
    return provideRepository();
  }

  public EventRepository provideRepository() {
    return a.a.c_2.a(AppModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<EventRepository> create() {
    return INSTANCE;
  }
}
