/*
 * Calls a presenter makes on the events screen, covering loading state, results, location, title,
 * errors, the rate dialog and the event count.
 */
package com.me.events.near.ui.events;

import android.location.Location;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.event.Event;

import java.util.List;

public interface EventsView extends BaseView {

    void showEvents(List<List<Event>> events);

    void showLoading();

    void hideLoading();

    void showLocation(Location location);

    /**
     * From EventsWeekendPresenter, events holds three lists with the full list last.
     */
    void showEventsNear(List<List<Event>> events, Location location);

    void showGenericError();

    void showNetworkError();

    void showTitle(String title);

    void showLocationUnavailable();

    void showRateDialog();

    void showEventCount(String count);
}
