package com.me.events.near.ui.events;

import java.util.List;

/**
 * Passes the grouped lists to filterRepositoryEvents, the last step before EventsConsumer.
 */
final class DistanceFilterMapper implements b.b.d.g {
  private final EventsWeekendPresenter presenter;

  private DistanceFilterMapper(EventsWeekendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object a(Object p1) throws Exception {
    return presenter.filterRepositoryEvents((List) p1);
  }

  public static b.b.d.g create(EventsWeekendPresenter presenter) {
    return new DistanceFilterMapper(presenter);
  }
}
