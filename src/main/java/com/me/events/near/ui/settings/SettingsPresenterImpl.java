/*
 * Reads three stored settings, maps each one to a label and passes it to the matching SettingsView
 * setter; loadSettings runs sort, distance, then location. Each loader calls getView() from
 * BasePresenter, so attachView must have run first, or there will be no view to update.
 */
package com.me.events.near.ui.settings;

import com.me.events.near.R;
import com.me.events.near.base.BasePresenter;
import com.me.events.near.util.AppPreferences;

public class SettingsPresenterImpl extends BasePresenter<SettingsView> implements SettingsPresenter {

    private AppPreferences preferences;

    public SettingsPresenterImpl(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void loadSettings() {
        loadSortOption();
        loadDistanceUnit();
        loadLocation();
    }

    public void loadSortOption() {
        int currentSortRes;
        // Mapping: 1 gives location, 2 gives popularity, and 3 or any other value gives time. For
        // example, a stored 0 shows the time label.
        switch (preferences.getInt("default_filter_type")) {
            case 1:
                currentSortRes = R.string.event_events_sort_location;
                break;
            case 2:
                currentSortRes = R.string.event_events_sort_Popularity;
                break;
            case 3:
                currentSortRes = R.string.event_events_sort_time;
                break;
            default:
                currentSortRes = R.string.event_events_sort_time;
                break;
        }
        getView().setSortText(currentSortRes);
    }

    public void loadDistanceUnit() {
        int currentDistanceRes;
        // A stored 1 shows miles; 0 and any unknown value fall back to kilometres.
        switch (preferences.getInt("default_distance_unit")) {
            case 0:
                currentDistanceRes = R.string.event_km_caps;
                break;
            case 1:
                currentDistanceRes = R.string.event_mi_caps;
                break;
            default:
                currentDistanceRes = R.string.event_km_caps;
                break;
        }
        getView().setDistanceText(currentDistanceRes);
    }

    public void loadLocation() {
        // When the custom flag is set, the stored name is shown as plain text; otherwise the
        // current-location resource string is shown.
        boolean hasCustomLocation = preferences.getBoolean("default_custom_location");
        if (hasCustomLocation) {
            getView().setLocationText(preferences.getString("default_location_name"));
        } else {
            getView().setLocationTextRes(R.string.default_location_current_location);
        }
    }
}
