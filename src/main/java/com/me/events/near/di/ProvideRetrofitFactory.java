package com.me.events.near.di;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements a.a.b_2<Retrofit> {
  /**
   * Shared because it keeps no state; create() always returns this same object.
   */
  private static final ProvideRetrofitFactory INSTANCE = new ProvideRetrofitFactory();

  @Override
  public Retrofit b() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    return a.a.c_2.a(AppModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Retrofit> create() {
    return INSTANCE;
  }
}
