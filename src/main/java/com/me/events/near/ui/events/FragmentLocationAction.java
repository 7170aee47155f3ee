package com.me.events.near.ui.events;

import android.location.Location;

import b.b.g_2;
import b.b.h_2;

/**
 * Holds one location fixed at creation. Each call passes that location, with the incoming
 * argument, to the fragment's reverseGeocode.
 */
final class FragmentLocationAction implements h_2 {
  private final EventsFragment fragment;

  private final Location location;

  private FragmentLocationAction(EventsFragment fragment, Location location) {
    this.fragment = fragment;
    this.location = location;
  }

  @Override
  public void a(g_2 p1) throws Exception {
    fragment.reverseGeocode(location, p1);
  }

  public static h_2 create(EventsFragment fragment, Location location) {
    return new FragmentLocationAction(fragment, location);
  }
}
