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

public class EventRepository {
    private DatabaseReference eventsRef;
    private volatile List<Event> events=new ArrayList<>();

    public EventRepository() {
        eventsRef = FirebaseDatabase.getInstance().getReference("events");
    }

    public void loadEvents(Location location) {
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
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation any previously loaded events are discarded.
                events = new ArrayList<>();
            }
        });
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
