/*
 * Contract for loading events between two times passed as strings.
 */
package com.me.events.near.ui.calendar;

import com.me.events.near.base.MvpPresenter;

public interface CalendarPresenter extends MvpPresenter<CalendarView> {
    void loadEvents(String startTime, String endTime);
}
