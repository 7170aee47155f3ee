package com.me.events.near.di2;

import com.me.events.near.ui.events.EventsFragment;

/**
 * DaggerEventsComponent implements this; inject fills the given fragment's members.
 */
public interface EventsComponent {

    void inject(EventsFragment fragment);
}
