package com.me.events.near.di;

import android.app.Application;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

/**
 * Only built through Builder; each build() yields a separate component with its own providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<Retrofit> provideRetrofitProvider;

  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private javax.a.a_2<EventRepository> provideRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not passed to a.a.a_2.a, unlike the four providers below.
    this.applicationProvider = ProvideApplicationFactory.create(builder.appModule);

    // These providers depend on nothing else here, so their order within initialize does not
    // matter.
    this.provideRetrofitProvider = a.a.a_2.a(ProvideRetrofitFactory.create());

    this.provideHelperProvider = a.a.a_2.a(ProvideHelperFactory.create());

    // Captures whichever module was set on the builder when build() ran.
    this.provideLocationProvider = a.a.a_2.a(ProvideLocationProviderFactory.create(builder.appModule));

    this.provideRepositoryProvider = a.a.a_2.a(ProvideRepositoryFactory.create());
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.b();
  }

  @Override
  public EventBus getHelper() {
    return provideHelperProvider.b();
  }

  @Override
  public AppPreferences getLocationProvider() {
    return provideLocationProvider.b();
  }

  @Override
  public EventRepository getRepository() {
    return provideRepositoryProvider.b();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails at build() rather than at the first application or location lookup.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = a.a.c_2.a(appModule);
      return this;
    }
  }
}
