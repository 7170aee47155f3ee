package com.me.events.near.ui.calendar;

import com.me.events.near.base.MvpView;

/**
 * Loads events for a range given as Unix-second strings.
 */
public interface CalendarPresenter extends MvpView<CalendarView> {
    void loadEvents(String startTime, String endTime);
}
