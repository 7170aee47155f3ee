package com.me.events.near.providers;

import com.me.events.near.ui.map.MapPresenter;
import com.me.events.near.ui.map.MapPresenterImpl;
import com.me.events.near.ui.map.MapView2;
import com.me.events.near.util.AppPreferences;

public class MapModule {

    private MapView2 view;

    public MapModule(MapView2 view) {
        this.view = view;
    }

    /**
     * Every call creates a new MapPresenterImpl from the given preferences.
     */
    public MapPresenter createPresenter(AppPreferences appPreferences){
        return new MapPresenterImpl(appPreferences);
    }
}
