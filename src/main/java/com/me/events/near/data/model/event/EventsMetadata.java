/*
 * Holds three counts from an events response: venues, venues that have events, and events. Gson
 * maps them from the named JSON keys, and the object is passed through a Parcel with the same
 * field order on both sides.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Metadata object with venue and event counts.
 */
public class EventsMetadata implements Parcelable {

    @Expose
    @SerializedName("venues")
    private Integer venues;
    /**
     * A count of its own as parsed, not derived here from the other two fields; nothing checks
     * that it is at most venues.
     */
    @Expose
    @SerializedName("venuesWithEvents")
    private Integer venuesWithEvents;
    @Expose
    @SerializedName("events")
    private Integer events;

    /**
     * Rebuilds an instance through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<EventsMetadata> CREATOR = new Creator<EventsMetadata>() {
        @Override
        public EventsMetadata createFromParcel(Parcel in) {
            return new EventsMetadata(in);
        }

        @Override
        public EventsMetadata[] newArray(int size) {
            return new EventsMetadata[size];
        }
    };

    public EventsMetadata() {
    }

    public EventsMetadata(Integer venues, Integer venuesWithEvents, Integer events) {
        this.venues = venues;
        this.venuesWithEvents = venuesWithEvents;
        this.events = events;
    }

    public Integer getVenues() {
        return venues;
    }

    public void setVenues(Integer venues) {
        this.venues = venues;
    }

    public Integer getVenuesWithEvents() {
        return venuesWithEvents;
    }

    public void setVenuesWithEvents(Integer venuesWithEvents) {
        this.venuesWithEvents = venuesWithEvents;
    }

    public Integer getEvents() {
        return events;
    }

    public void setEvents(Integer events) {
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed values go through writeValue so a null count survives the round trip; the order
        // venues, venuesWithEvents, events must match the reading constructor.
        dest.writeValue(this.venues);
        dest.writeValue(this.venuesWithEvents);
        dest.writeValue(this.events);
    }

    protected EventsMetadata(Parcel in) {
        // Reads in write order; a field added to one side only would shift every later value.
        this.venues = (Integer) in.readValue(Integer.class.getClassLoader());
        this.venuesWithEvents = (Integer) in.readValue(Integer.class.getClassLoader());
        this.events = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
