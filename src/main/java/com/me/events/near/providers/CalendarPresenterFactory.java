/*
 * Each get call creates a CalendarPresenter. It pulls a Retrofit instance, then AppPreferences,
 * from their providers and hands both to CalendarModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.calendar.CalendarPresenter;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

public final class CalendarPresenterFactory implements dagger.internal.Factory {
    private final CalendarModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;
    private final javax.inject.Provider<AppPreferences> sourceProvider;

    public CalendarPresenterFactory(CalendarModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<AppPreferences> sourceProvider) {
        // The module and both providers are checked for null only when Java assertions are
        // enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public CalendarPresenter get() {
        // A null presenter is turned into a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createPresenter(retrofitProvider.get(), sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, returning the factory typed as a Factory of
     * CalendarPresenter.
     */
    public static dagger.internal.Factory<CalendarPresenter> create(CalendarModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<AppPreferences> sourceProvider) {
        return new CalendarPresenterFactory(module, retrofitProvider, sourceProvider);
    }
}
