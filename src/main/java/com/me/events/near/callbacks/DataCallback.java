package com.me.events.near.callbacks;

import com.me.events.near.data.model.filter.EventFilter;

/**
 * Callback receiving an {@link EventFilter}.
 */
public interface DataCallback {

    /**
     * Called with the EventFilter once it has been loaded.
     */
    void onDataLoaded(EventFilter eventFilter);
}
