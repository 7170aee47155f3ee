package com.me.events.near.data.model.filter;

/**
 * The sorts of the events list; TYPE is the number stored as "default_filter_type".
 */
public enum EventFilter {
    DISTANCE(1), POPULARITY(2), TIME(3);

    private final int TYPE;

    EventFilter(int TYPE) {
        this.TYPE = TYPE;
    }

    public int getTYPE() {
        return TYPE;
    }
}
