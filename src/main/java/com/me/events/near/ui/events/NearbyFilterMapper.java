/*
 * Adapts the presenter's filterNearbyEvents into an RxJava Function, used as the first flatMap in
 * loadEvents, casting each incoming value to EventsResponse.
 */
package com.me.events.near.ui.events;

import com.me.events.near.data.model.event.EventsResponse;

final class NearbyFilterMapper implements io.reactivex.functions.Function {
  private final EventsWeekendPresenter presenter;

  private NearbyFilterMapper(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object p1) throws Exception {
    return presenter.filterNearbyEvents((EventsResponse) p1);
  }

  public static io.reactivex.functions.Function create(EventsWeekendPresenter presenter) {
    return new NearbyFilterMapper(presenter);
  }
}
