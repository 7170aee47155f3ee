package com.me.events.near.providers;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.ui.events.EventsPresenter;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

/**
 * Builds an EventsPresenter from three providers; all three are queried on every get(), in the
 * order Retrofit, preferences, repository.
 */
public final class EventsPresenterFactory implements a.a.b_2 {
    private final EventsModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;
    private final javax.a.a_2<AppPreferences> sourceProvider;
    private final javax.a.a_2<EventRepository> filterProvider;

    public EventsPresenterFactory(EventsModule module, javax.a.a_2<Retrofit> retrofitProvider, javax.a.a_2<AppPreferences> sourceProvider, javax.a.a_2<EventRepository> filterProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert filterProvider != null;
        this.filterProvider = filterProvider;
    }

    /**
     * Delegates to get(), so both entry points behave the same.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * No caching here: each call constructs a new EventsWeekendPresenter through the module.
     */
    public EventsPresenter get() {
        return a.a.c_2.a(
                module.createPresenter(retrofitProvider.b(), sourceProvider.b(), filterProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<EventsPresenter> create(EventsModule module, javax.a.a_2<Retrofit> retrofitProvider, javax.a.a_2<AppPreferences> sourceProvider, javax.a.a_2<EventRepository> filterProvider) {
        return new EventsPresenterFactory(module, retrofitProvider, sourceProvider, filterProvider);
    }
}
