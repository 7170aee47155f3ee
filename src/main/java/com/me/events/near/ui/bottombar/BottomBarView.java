/*
 * Callbacks for the bottom bar: show a stored location, or open the picker.
 */
package com.me.events.near.ui.bottombar;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.location.LocationInfo;

public interface BottomBarView extends BaseView {

    void showLocation(LocationInfo info);

    void openLocationPicker();

}
