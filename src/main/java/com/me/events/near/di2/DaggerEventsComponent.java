/*
 * Injects an EventsFragment from an EventsModule and an AppComponent. initialize makes four
 * factories that forward to appComponent for EventBus, Retrofit, AppPreferences and
 * EventRepository. The last three, with the module, feed EventsPresenterFactory, whose output is
 * cached by DoubleCheck. The members injector receives the EventBus provider and that presenter
 * provider, and inject() passes each fragment to it.
 */
package com.me.events.near.di2;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.EventsModule;
import com.me.events.near.providers.EventsPresenterFactory;
import com.me.events.near.ui.events.EventsFragment;
import com.me.events.near.ui.events.EventsFragmentMembersInjector;
import com.me.events.near.ui.events.EventsPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

public final class DaggerEventsComponent implements EventsComponent {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<Retrofit> provideRetrofitProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<EventRepository> provideRepositoryProvider;

  private javax.inject.Provider<EventsPresenter> presenterProvider;

  private dagger.MembersInjector<EventsFragment> eventsFragmentMembersInjector;

  private DaggerEventsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four forwarding factories must be assigned before the presenter and members injector
   * lines, because those creates take the provider fields as they are at that point; any
   * reordering passes null.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Retrofit, AppPreferences and the repository are used only as presenter inputs; the
    // fragment's injector sees just the EventBus and presenter providers.
    this.provideRetrofitProvider =
        new dagger.internal.Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return provideRetrofit();
          }

          public Retrofit provideRetrofit() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLocationProvider =
        new dagger.internal.Factory<AppPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences get() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Delegates to getRepository on every get(); whether the repository is shared depends on
    // AppComponent's own provider.
    this.provideRepositoryProvider =
        new dagger.internal.Factory<EventRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventRepository get() {
            return provideRepository();
          }

          public EventRepository provideRepository() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter is made on the first get() and then reused by this component; a fresh
    // component, even one from the same builder, makes a fresh presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            EventsPresenterFactory.create(
                builder.eventsModule,
                provideRetrofitProvider,
                provideLocationProvider,
                provideRepositoryProvider));

    this.eventsFragmentMembersInjector =
        EventsFragmentMembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(EventsFragment fragment) {
    eventsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EventsModule eventsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * EventsModule is checked before appComponent, so a builder missing both throws
     * IllegalStateException naming EventsModule.
     */
    public EventsComponent build() {
      if (eventsModule == null) {
        throw new IllegalStateException(EventsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventsComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException; build() catches only the case where
     * this setter was never called.
     */
    public Builder eventsModule(EventsModule eventsModule) {
      this.eventsModule = dagger.internal.Preconditions.checkNotNull(eventsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
