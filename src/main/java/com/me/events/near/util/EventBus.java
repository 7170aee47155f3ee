package com.me.events.near.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class EventBus {
    private final com.c.b.c_2<Object> bus = com.c.b.b_2.a().b();

    public void post(Object event) {
        bus.a(event);
    }
    public Flowable<Object> observe() {
        // LATEST keeps only the newest event when a subscriber falls behind.
        return bus.toFlowable(BackpressureStrategy.LATEST);
    }
}
