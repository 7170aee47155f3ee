/*
 * Decides what the bottom bar screen shows first, using stored preferences: a saved custom
 * location if both coordinates are present, otherwise the location picker.
 */
package com.me.events.near.ui.bottombar;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.util.AppPreferences;

public class BottomBarPresenterImpl extends BasePresenter<BottomBarView> implements BottomBarPresenter {

    private AppPreferences preferences;

    public BottomBarPresenterImpl(AppPreferences prefs) {
        preferences = prefs;
        // Each construction adds one to the stored open count.
        preferences.putInt("times_app_opened", preferences.getInt("times_app_opened") + 1);
        // With no stored version string, favorites are cleared and the version is written, so
        // later constructions skip this branch.
        if (preferences.getString("app_current_version") == null) {
            preferences.clearFavorites();
            preferences.putString("app_current_version", "3.4.3");
        }
    }

    @Override
    public void loadEvents() {
        if (preferences.getBoolean("default_custom_location")) {
            // Both coordinates must be present, but the name may be null. If either coordinate is
            // missing, the user goes to the picker, as when no custom location is enabled.
            if (preferences.getString("default_location_lat") != null && preferences.getString("default_location_lng") != null) {
                getView().showLocation(new LocationInfo(true, preferences.getString("default_location_name"), Double.parseDouble(preferences.getString("default_location_lat")), Double.parseDouble(preferences.getString("default_location_lng"))));
            } else {
                getView().openLocationPicker();
            }
        } else {
            getView().openLocationPicker();
        }
    }

}
