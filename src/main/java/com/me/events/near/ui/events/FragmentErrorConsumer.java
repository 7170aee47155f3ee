package com.me.events.near.ui.events;

/**
 * Forwards each error to the fragment's logError; the argument must be a Throwable.
 */
final class FragmentErrorConsumer implements b.b.d.f {
  private final EventsFragment fragment;

  private FragmentErrorConsumer(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object p1) {
    fragment.logError((Throwable) p1);
  }

  public static b.b.d.f create(EventsFragment fragment) {
    return new FragmentErrorConsumer(fragment);
  }
}
