/*
 * Declares the single injection entry point for CalendarActivity fields.
 */
package com.me.events.near.di2;

import com.me.events.near.ui.calendar.CalendarActivity;

public interface CalendarActivityInjector {

    void inject(CalendarActivity activity);
}
