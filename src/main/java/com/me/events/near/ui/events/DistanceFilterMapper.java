/*
 * Adapts the presenter's filterRepositoryEvents into an RxJava Function, used as the third flatMap
 * in loadEvents, casting each incoming value to a List.
 */
package com.me.events.near.ui.events;

import java.util.List;

final class DistanceFilterMapper implements io.reactivex.functions.Function {
  private final EventsWeekendPresenter presenter;

  private DistanceFilterMapper(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object p1) throws Exception {
    return presenter.filterRepositoryEvents((List) p1);
  }

  public static io.reactivex.functions.Function create(EventsWeekendPresenter presenter) {
    return new DistanceFilterMapper(presenter);
  }
}
