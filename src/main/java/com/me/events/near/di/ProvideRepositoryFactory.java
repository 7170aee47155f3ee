/*
 * Adapts the static AppModule.provideRepository to Dagger's Factory through one shared INSTANCE;
 * each get() builds a new EventRepository, and a null result becomes a NullPointerException.
 */
package com.me.events.near.di;

import com.me.events.near.data.repository.EventRepository;

public final class ProvideRepositoryFactory implements dagger.internal.Factory<EventRepository> {
  private static final ProvideRepositoryFactory INSTANCE = new ProvideRepositoryFactory();

  @Override
  public EventRepository get() {
    return provideRepository();
  }

  public EventRepository provideRepository() {
    return dagger.internal.Preconditions.checkNotNull(AppModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<EventRepository> create() {
    return INSTANCE;
  }
}
