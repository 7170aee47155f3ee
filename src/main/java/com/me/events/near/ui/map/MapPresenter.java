/*
 * Presenter contract for the map screen: told when the map is ready and when an event is chosen.
 */
package com.me.events.near.ui.map;

import com.me.events.near.base.MvpPresenter;
import com.me.events.near.data.model.event.Event;

public interface MapPresenter
        extends MvpPresenter<EventsMapView> {

    void mapReady();

    void onEventSelected(Event event);
}
