/*
 * Each get call produces an EventsPresenter. It takes a Retrofit instance, AppPreferences and an
 * EventRepository from three providers and passes them to EventsModule.createPresenter. Every call
 * asks all three providers again, so whether presenters share these objects depends on the
 * providers.
 */
package com.me.events.near.providers;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.ui.events.EventsPresenter;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

public final class EventsPresenterFactory implements dagger.internal.Factory {
    private final EventsModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;
    private final javax.inject.Provider<AppPreferences> sourceProvider;
    private final javax.inject.Provider<EventRepository> filterProvider;

    public EventsPresenterFactory(EventsModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<AppPreferences> sourceProvider, javax.inject.Provider<EventRepository> filterProvider) {
        // These argument checks run only with Java assertions enabled. With assertions off, a null
        // provider surfaces later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert filterProvider != null;
        this.filterProvider = filterProvider;
    }

    public EventsPresenter get() {
        // Java evaluates the arguments left to right, so the providers are read as retrofit, then
        // preferences, then repository. A null presenter raises a NullPointerException with the
        // given message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createPresenter(retrofitProvider.get(), sourceProvider.get(), filterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<EventsPresenter> create(EventsModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<AppPreferences> sourceProvider, javax.inject.Provider<EventRepository> filterProvider) {
        return new EventsPresenterFactory(module, retrofitProvider, sourceProvider, filterProvider);
    }
}
