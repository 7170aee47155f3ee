/*
 * Adapts the static AppModule.provideRetrofit to Dagger's Factory through one shared INSTANCE,
 * rejecting a null Retrofit with a NullPointerException on each get().
 */
package com.me.events.near.di;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private static final ProvideRetrofitFactory INSTANCE = new ProvideRetrofitFactory();

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    return dagger.internal.Preconditions.checkNotNull(AppModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Retrofit> create() {
    return INSTANCE;
  }
}
