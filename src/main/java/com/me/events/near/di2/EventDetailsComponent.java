package com.me.events.near.di2;

import com.me.events.near.ui.eventdetails.EventDetailsActivity;

/**
 * DaggerEventDetailsComponent implements this; inject fills the given activity's members.
 */
public interface EventDetailsComponent {

    void inject(EventDetailsActivity activity);
}
