package com.me.events.near.ui.events;

import android.location.Location;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Holds one location fixed at creation. Each call passes that location, with the incoming
 * argument, to the fragment's geocodeLocation.
 */
final class FragmentLocationAction implements FlowableOnSubscribe {
  private final EventsFragment fragment;

  private final Location location;

  private FragmentLocationAction(EventsFragment fragment, Location location) {
    this.fragment = fragment;
    this.location = location;
  }

  @Override
  public void subscribe(FlowableEmitter p1) throws Exception {
    fragment.geocodeLocation(location, p1);
  }

  public static FlowableOnSubscribe create(EventsFragment fragment, Location location) {
    return new FragmentLocationAction(fragment, location);
  }
}
