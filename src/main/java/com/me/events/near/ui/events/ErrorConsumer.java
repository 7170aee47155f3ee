/*
 * Adapts the presenter's handleError into an RxJava Consumer, the error callback of the events
 * load, casting the incoming value to Throwable.
 */
package com.me.events.near.ui.events;

final class ErrorConsumer implements io.reactivex.functions.Consumer {
  private final EventsWeekendPresenter presenter;

  private ErrorConsumer(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object p1) {
    presenter.handleError((Throwable) p1);
  }

  public static io.reactivex.functions.Consumer create(EventsWeekendPresenter presenter) {
    return new ErrorConsumer(presenter);
  }
}
