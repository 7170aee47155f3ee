package com.me.events.near.providers;

import com.me.events.near.ui.calendar.CalendarPresenter;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

/**
 * Builds a CalendarPresenter per request; both providers are queried each time, Retrofit first,
 * then preferences.
 */
public final class CalendarPresenterFactory implements a.a.b_2 {
    private final CalendarModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;
    private final javax.a.a_2<AppPreferences> sourceProvider;

    public CalendarPresenterFactory(CalendarModule module, javax.a.a_2<Retrofit> retrofitProvider, javax.a.a_2<AppPreferences> sourceProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    /**
     * The presenter comes straight from the module, so every call yields a new instance.
     */
    public CalendarPresenter get() {
        return a.a.c_2.a(
                module.createPresenter(retrofitProvider.b(), sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<CalendarPresenter> create(CalendarModule module, javax.a.a_2<Retrofit> retrofitProvider, javax.a.a_2<AppPreferences> sourceProvider) {
        return new CalendarPresenterFactory(module, retrofitProvider, sourceProvider);
    }
}
