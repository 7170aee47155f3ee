/*
 * Injects a CalendarActivity from a CalendarModule and an AppComponent, and build() demands both.
 * initialize builds three forwarding factories over appComponent. It feeds the Retrofit and
 * AppPreferences ones, together with the module, into the presenter factory, and gives the members
 * injector the EventBus provider and the cached presenter provider. The wiring happens once per
 * component; inject() just passes each activity to the members injector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.CalendarModule;
import com.me.events.near.providers.CalendarPresenterFactory;
import com.me.events.near.ui.calendar.CalendarActivity;
import com.me.events.near.ui.calendar.CalendarActivity_MembersInjector;
import com.me.events.near.ui.calendar.CalendarPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

/**
 * Retrofit, EventBus and AppPreferences come from appComponent on each get() call; only the
 * presenter provider goes through DoubleCheck.provider.
 */
public final class DaggerCalendarComponent implements CalendarActivityInjector {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<Retrofit> provideRetrofitProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<CalendarPresenter> presenterProvider;

  private dagger.MembersInjector<CalendarActivity> calendarActivityMembersInjector;

  private DaggerCalendarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: CalendarPresenterFactory.create and
   * CalendarActivity_MembersInjector.create read the provider fields at the moment they run, so
   * every factory they take must already be assigned above them or a null provider is passed in.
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

    // The Retrofit provider is consumed only by the presenter factory; the members injector never
    // receives it.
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

    // The presenter is created on the first get() and reused for every later get() on this
    // component; a second component built from the same builder and module yields a second
    // presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CalendarPresenterFactory.create(
                builder.calendarModule, provideRetrofitProvider, provideLocationProvider));

    this.calendarActivityMembersInjector =
        CalendarActivity_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(CalendarActivity activity) {
    calendarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CalendarModule calendarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run module first, so with neither set the IllegalStateException names
     * CalendarModule, and only after that is fixed does the AppComponent message appear.
     */
    public CalendarActivityInjector build() {
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarComponent(this);
    }

    /**
     * A null argument is refused at once by checkNotNull with a NullPointerException, so the null
     * checks in build() only catch a setter that was never called.
     */
    public Builder calendarModule(CalendarModule calendarModule) {
      this.calendarModule = dagger.internal.Preconditions.checkNotNull(calendarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
