/*
 * Forwards a page click to the adapter's onSponsoredClick. The page position is fixed when the
 * listener is created, so each page gets its own listener.
 */
package com.me.events.near.ui.events;

import android.view.View;

final class SponsoredClickListener implements View.OnClickListener {
  private final SponsoredEventsPagerAdapter adapter;

  private final int position;

  private SponsoredClickListener(SponsoredEventsPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View p1) {
    adapter.onSponsoredClick(position, p1);
  }

  public static View.OnClickListener create(SponsoredEventsPagerAdapter adapter, int position) {
    return new SponsoredClickListener(adapter, position);
  }
}
