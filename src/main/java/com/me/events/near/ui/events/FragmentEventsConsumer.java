/*
 * Adapts the fragment's trackLocation into an RxJava Consumer for success callbacks, casting each
 * incoming value to a List.
 */
package com.me.events.near.ui.events;

import java.util.List;

final class FragmentEventsConsumer implements io.reactivex.functions.Consumer {
  private final EventsFragment fragment;

  private FragmentEventsConsumer(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object p1) {
    fragment.trackLocation((List) p1);
  }

  public static io.reactivex.functions.Consumer create(EventsFragment fragment) {
    return new FragmentEventsConsumer(fragment);
  }
}
