package com.me.events.near.di2;

import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment;

/**
 * DaggerEventDetailsPhotosComponent implements this; inject fills the given fragment's members.
 */
public interface EventDetailsPhotosComponent {

    void inject(EventDetailsPhotosFragment fragment);
}
