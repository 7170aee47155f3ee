/*
 * Builds the app-wide object graph from an AppModule. The builder insists on a module, initialize
 * wires one factory per provided type, and each getter reads through its provider. The Retrofit,
 * EventBus, AppPreferences and EventRepository providers are wrapped in DoubleCheck.provider, so
 * each object is created on the first get() and the same instance is returned afterwards for the
 * life of this component.
 */
package com.me.events.near.di;

import android.app.Application;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Retrofit> provideRetrofitProvider;

  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<EventRepository> provideRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not passed to DoubleCheck.provider, unlike the four providers below.
    this.applicationProvider = ProvideApplicationFactory.create(builder.appModule);

    // For example, ProvideHelperFactory builds a new EventBus on every call, but after this wrap
    // two getHelper() calls return one EventBus; a second DaggerAppComponent gets its own.
    this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(ProvideRetrofitFactory.create());

    this.provideHelperProvider = dagger.internal.DoubleCheck.provider(ProvideHelperFactory.create());

    this.provideLocationProvider = dagger.internal.DoubleCheck.provider(ProvideLocationProviderFactory.create(builder.appModule));

    this.provideRepositoryProvider = dagger.internal.DoubleCheck.provider(ProvideRepositoryFactory.create());
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public EventBus getHelper() {
    return provideHelperProvider.get();
  }

  @Override
  public AppPreferences getLocationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public EventRepository getRepository() {
    return provideRepositoryProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * A missing module fails here with IllegalStateException; a null argument was already refused
     * by appModule() with a NullPointerException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
