package com.me.events.near.ui.events;

import com.me.events.near.data.model.event.EventsResponse;

/**
 * Passes each incoming item to filterNearbyEvents; anything that is not an EventsResponse fails
 * the cast.
 */
final class NearbyFilterMapper implements b.b.d.g {
  private final EventsWeekendPresenter presenter;

  private NearbyFilterMapper(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object a(Object p1) throws Exception {
    return presenter.filterNearbyEvents((EventsResponse) p1);
  }

  public static b.b.d.g create(EventsWeekendPresenter presenter) {
    return new NearbyFilterMapper(presenter);
  }
}
