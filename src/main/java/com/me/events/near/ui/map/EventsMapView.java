/*
 * Contract for the map screen's view: it draws a list of events and highlights one of them by its
 * list index.
 */
package com.me.events.near.ui.map;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.event.Event;

import java.util.List;

public interface EventsMapView extends BaseView {

  void showEvents(List<Event> events);

  void highlightPosition(int selectedPosition);
}
