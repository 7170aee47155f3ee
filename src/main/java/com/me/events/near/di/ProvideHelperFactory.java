/*
 * Adapts the static AppModule.provideHelper to Dagger's Factory interface through one shared
 * instance, turning a null result into a NullPointerException with the given message.
 */
package com.me.events.near.di;

import com.me.events.near.util.EventBus;

public final class ProvideHelperFactory implements dagger.internal.Factory<EventBus> {
  /**
   * Stateless singleton; every get() calls AppModule.provideHelper, which builds a new EventBus.
   */
  private static final ProvideHelperFactory INSTANCE = new ProvideHelperFactory();

  @Override
  public EventBus get() {
    return provideHelper();
  }

  public EventBus provideHelper() {
    return dagger.internal.Preconditions.checkNotNull(AppModule.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the shared INSTANCE, so create() allocates nothing per call.
   */
  public static dagger.internal.Factory<EventBus> create() {
    return INSTANCE;
  }
}
