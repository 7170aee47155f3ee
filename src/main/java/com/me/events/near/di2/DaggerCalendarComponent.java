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
 * Retrofit, EventBus and AppPreferences come from appComponent on each b() call; only the
 * presenter provider goes through a.a.a_2.a.
 */
public final class DaggerCalendarComponent implements CalendarActivityInjector {
  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<Retrofit> provideRetrofitProvider;

  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private javax.a.a_2<CalendarPresenter> presenterProvider;

  private a.a_2<CalendarActivity> calendarActivityMembersInjector;

  private DaggerCalendarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          // Captured at initialize time, so replacing the builder's appComponent after build() has
          // no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus b() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return a.a.c_2.a(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRetrofitProvider =
        new a.a.b_2<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit b() {
            return provideRetrofit();
          }

          public Retrofit provideRetrofit() {
            return a.a.c_2.a(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLocationProvider =
        new a.a.b_2<AppPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences b() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return a.a.c_2.a(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned after the Retrofit and location providers it takes; reordering would pass null
    // fields to CalendarPresenterFactory.create.
    this.presenterProvider =
        a.a.a_2.a(
            CalendarPresenterFactory.create(
                builder.calendarModule, provideRetrofitProvider, provideLocationProvider));

    // Last, since it needs the helper and presenter providers already set.
    this.calendarActivityMembersInjector =
        CalendarActivity_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(CalendarActivity activity) {
    calendarActivityMembersInjector.a(activity);
  }

  public static final class Builder {
    private CalendarModule calendarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CalendarActivityInjector build() {
      // calendarModule is checked before appComponent, so its message wins when both are missing.
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarComponent(this);
    }

    /**
     * Calling this again replaces the stored module; only the value present at build() is used.
     */
    public Builder calendarModule(CalendarModule calendarModule) {
      this.calendarModule = a.a.c_2.a(calendarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
