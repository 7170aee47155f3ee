/*
 * Supplies the calendar screen's presenter. Each createPresenter call returns a new
 * CalendarPresenterImpl built from the given Retrofit instance and preferences.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.calendar.CalendarPresenter;
import com.me.events.near.ui.calendar.CalendarPresenterImpl;
import com.me.events.near.ui.calendar.CalendarView;
import com.me.events.near.util.AppPreferences;

import retrofit2.Retrofit;

public class CalendarModule {

    private CalendarView view;

    public CalendarModule(CalendarView view) {
        this.view = view;
    }

    public CalendarPresenter createPresenter(Retrofit retrofit, AppPreferences appPreferences) {
        return new CalendarPresenterImpl(retrofit, appPreferences);
    }
}
