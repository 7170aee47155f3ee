/*
 * Setters through which the presenter shows labels, either as string resource ids or, for a custom
 * location, as the stored name.
 */
package com.me.events.near.ui.settings;

import com.me.events.near.base.BaseView;

public interface SettingsView extends BaseView {

    void setSortText(int sortResId);

    void setDistanceText(int distanceResId);

    void setLocationTextRes(int locationResId);

    void setLocationText(String locationName);
}
