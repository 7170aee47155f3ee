/*
 * Forwards each click on the clear button to the activity's clearSearch, which empties the search
 * text and the map and removes the saved default location.
 */
package com.me.events.near.ui.defaultlocation;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
  private final DefaultLocationActivity activity;

  private ClearClickListener(DefaultLocationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DefaultLocationActivity activity) {
    return new ClearClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.clearSearch(view);
  }
}
