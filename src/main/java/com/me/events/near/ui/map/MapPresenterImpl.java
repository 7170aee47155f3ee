/*
 * Reads the stored events once the map is ready and hands them to the view. It also turns a
 * selected event into its index in that same list so the view can highlight it. mapReady must run
 * before onEventSelected, because the search walks the list that mapReady stored.
 */
package com.me.events.near.ui.map;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.util.AppPreferences;

import java.util.List;

public class MapPresenterImpl extends BasePresenter<EventsMapView> implements MapPresenter {

  private List<Event> events;
  private AppPreferences preferences;

  public MapPresenterImpl(AppPreferences preferences) {
    this.preferences = preferences;
  }

  @Override public void mapReady() {
    events = preferences.getEvents();
    getView().showEvents(events);
  }

  @Override public void onEventSelected(Event event) {
    for (int i = 0; i < events.size(); i++) {
      // Events are matched by id. Only the first match is highlighted, and nothing happens when no
      // event matches.
      if (event.getId().equals(events.get(i).getId())) {
        getView().highlightPosition(i);
        break;
      }
    }
  }
}
