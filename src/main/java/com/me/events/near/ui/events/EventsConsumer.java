/*
 * Adapts the presenter's showEvents into an RxJava Consumer, the success callback of the events
 * load, casting the incoming value to a List.
 */
package com.me.events.near.ui.events;

import java.util.List;

final class EventsConsumer implements io.reactivex.functions.Consumer {
  private final EventsWeekendPresenter presenter;

  private EventsConsumer(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object p1) {
    presenter.showEvents((List) p1);
  }

  public static io.reactivex.functions.Consumer create(EventsWeekendPresenter presenter) {
    return new EventsConsumer(presenter);
  }
}
