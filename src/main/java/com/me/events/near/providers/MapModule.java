/*
 * Supplies the map presenter. createPresenter returns a new MapPresenterImpl on every call, built
 * from the given AppPreferences alone.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.map.EventsMapView;
import com.me.events.near.ui.map.MapPresenter;
import com.me.events.near.ui.map.MapPresenterImpl;
import com.me.events.near.util.AppPreferences;

public class MapModule {

    private EventsMapView view;

    public MapModule(EventsMapView view) {
        this.view = view;
    }

    public MapPresenter createPresenter(AppPreferences appPreferences){
        return new MapPresenterImpl(appPreferences);
    }
}
