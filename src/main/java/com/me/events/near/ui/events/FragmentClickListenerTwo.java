/*
 * Forwards a view click to the fragment's onNavigationClick, passing the clicked view, so it can
 * be set as a plain View.OnClickListener.
 */
package com.me.events.near.ui.events;

import android.view.View;

final class FragmentClickListenerTwo implements View.OnClickListener {
  private final EventsFragment fragment;

  private FragmentClickListenerTwo(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p1) {
    fragment.onNavigationClick(p1);
  }

  public static View.OnClickListener create(EventsFragment fragment) {
    return new FragmentClickListenerTwo(fragment);
  }
}
