/*
 * Adapts the fragment's logError into an RxJava Consumer for error callbacks, casting each
 * incoming value to Throwable.
 */
package com.me.events.near.ui.events;

final class FragmentErrorConsumer implements io.reactivex.functions.Consumer {
  private final EventsFragment fragment;

  private FragmentErrorConsumer(EventsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object p1) {
    fragment.logError((Throwable) p1);
  }

  public static io.reactivex.functions.Consumer create(EventsFragment fragment) {
    return new FragmentErrorConsumer(fragment);
  }
}
