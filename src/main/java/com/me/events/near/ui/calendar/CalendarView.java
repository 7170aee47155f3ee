package com.me.events.near.ui.calendar;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.event.Event;

import java.util.List;

/**
 * Calendar screen contract: a loading state, the calendar state, and the event list.
 */
public interface CalendarView extends BaseView {
    void showLoading();
    void showCalendar();
    void showEvents(List<Event> events);
}
