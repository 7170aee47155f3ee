/*
 * Callback the presenter uses to hand filtered events back to the screen for display.
 */
package com.me.events.near.ui.searchevent;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.event.Event;

import java.util.List;

public interface SearchEventView extends BaseView {
    void showEvents(List<Event> events);
}
