/*
 * Supplies the events screen's presenter. createPresenter returns a new EventsWeekendPresenter
 * built from Retrofit, preferences and an EventRepository.
 */
package com.me.events.near.providers;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.ui.events.EventsPresenter;
import com.me.events.near.ui.events.EventsView;
import com.me.events.near.ui.events.EventsWeekendPresenter;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

public class EventsModule {

    private EventsView view;

    public EventsModule(EventsView view) {
        this.view = view;
    }

    /**
     * Callers receive the EventsPresenter interface, but the object built is always an
     * EventsWeekendPresenter.
     */
    public EventsPresenter createPresenter(Retrofit retrofit, AppPreferences appPreferences, EventRepository filterRepository) {
        return new EventsWeekendPresenter(retrofit, appPreferences, filterRepository);
    }
}
