/*
 * Passes any object posted from any thread to current subscribers; a post made with no subscriber
 * is dropped.
 */
package com.me.events.near.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class EventBus {
    private final com.jakewharton.rxrelay2.Relay<Object> bus = com.jakewharton.rxrelay2.PublishRelay.create().toSerialized();

    public void post(Object event) {
        bus.accept(event);
    }
    public Flowable<Object> observe() {
        // With LATEST, a slow subscriber gets only the newest pending item.
        return bus.toFlowable(BackpressureStrategy.LATEST);
    }
}
