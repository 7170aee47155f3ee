package com.me.events.near.ui.events;

import java.util.List;

/**
 * Forwards each received list to the fragment's trackLocation.
 */
final class FragmentEventsConsumer implements b.b.d.f {
  private final EventsFragment fragment;

  private FragmentEventsConsumer(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object p1) {
    fragment.trackLocation((List) p1);
  }

  public static b.b.d.f create(EventsFragment fragment) {
    return new FragmentEventsConsumer(fragment);
  }
}
