package com.me.events.near.data.repository;

import android.location.Location;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.me.events.near.data.model.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class EventRepository {
    private DatabaseReference eventsRef;
    private volatile List<Event> events=new ArrayList<>();
    /** Open while a load is under way; getEvents waits on it, for at most LOAD_WAIT_SECONDS. */
    private volatile CountDownLatch loading = new CountDownLatch(0);
    private static final long LOAD_WAIT_SECONDS = 10;

    public EventRepository() {
        eventsRef = FirebaseDatabase.getInstance().getReference("events");
    }

    public void loadEvents(Location location) {
        final CountDownLatch done = new CountDownLatch(1);
        loading = done;
        eventsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new list is built instead of clearing the old one, so a list returned earlier
                // by getEvents is left unchanged; it is published once full, since the events
                // pipeline reads getEvents on its worker thread.
                List<Event> loaded = new ArrayList<>();
                // Children are added in snapshot order.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Event event = snapshot.getValue(Event.class);
                    loaded.add(event);
                }
                events = loaded;
                done.countDown();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation any previously loaded events are discarded.
                events = new ArrayList<>();
                done.countDown();
            }
        });
    }

    /**
     * Returns the field itself, not a copy. While a load is under way it first waits for that load
     * to end, up to LOAD_WAIT_SECONDS, so it must not be called on the main thread, where the
     * load's listener runs.
     */
    public List<Event> getEvents() {
        try {
            loading.await(LOAD_WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
