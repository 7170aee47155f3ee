package com.me.events.near.ui.events;

/**
 * Routes pipeline errors to handleError; the argument must be a Throwable.
 */
final class ErrorConsumer implements b.b.d.f {
  private final EventsWeekendPresenter presenter;

  private ErrorConsumer(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.handleError((Throwable) p1);
  }

  public static b.b.d.f create(EventsWeekendPresenter presenter) {
    return new ErrorConsumer(presenter);
  }
}
