/*
 * Passes each check change of the location switch to onLocationSwitchChanged. That method sets the
 * nearby switch to the opposite state, whose own listener then calls back; the back-and-forth
 * stops once a switch already holds the requested state.
 */
package com.me.events.near.ui.defaultlocation;

import android.widget.CompoundButton;

final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  private final DefaultLocationActivity activity;

  private LocationSwitchListener(DefaultLocationActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(DefaultLocationActivity activity) {
    return new LocationSwitchListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onLocationSwitchChanged(buttonView, isChecked);
  }
}
