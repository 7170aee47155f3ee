/*
 * Forwards a view click to the fragment's onTitleClick, passing the clicked view, so it can be set
 * as a plain View.OnClickListener.
 */
package com.me.events.near.ui.events;

import android.view.View;

final class FragmentClickListenerOne implements View.OnClickListener {
  private final EventsFragment fragment;

  private FragmentClickListenerOne(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p1) {
    fragment.onTitleClick(p1);
  }

  public static View.OnClickListener create(EventsFragment fragment) {
    return new FragmentClickListenerOne(fragment);
  }
}
