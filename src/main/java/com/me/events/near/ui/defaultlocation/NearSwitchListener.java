/*
 * Passes each check change of the nearby switch to onNearSwitchChanged, which sets the location
 * switch to the opposite state and shows or hides the search field to match.
 */
package com.me.events.near.ui.defaultlocation;

import android.widget.CompoundButton;

final class NearSwitchListener implements CompoundButton.OnCheckedChangeListener {
  private final DefaultLocationActivity activity;

  private NearSwitchListener(DefaultLocationActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(DefaultLocationActivity activity) {
    return new NearSwitchListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onNearSwitchChanged(buttonView, isChecked);
  }
}
