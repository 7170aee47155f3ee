/*
 * Wraps the event list and the count metadata from one events response as Gson parses them, and
 * carries both through a Parcel, list first and metadata second.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response object with the events and their metadata.
 */

public class EventsResponse implements Parcelable {

    @Expose
    @SerializedName("events")
    private List<Event> events = null;
    @Expose
    @SerializedName("metadata")
    private EventsMetadata metadata;
    public static final Creator<EventsResponse> CREATOR = new Creator<EventsResponse>() {
        @Override
        public EventsResponse createFromParcel(Parcel in) {
            return new EventsResponse(in);
        }

        @Override
        public EventsResponse[] newArray(int size) {
            return new EventsResponse[size];
        }
    };

    public EventsResponse() {
    }

    public EventsResponse(List<Event> events, EventsMetadata metadata) {
        this.events = events;
        this.metadata = metadata;
    }

    protected EventsResponse(Parcel in) {
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // Event.CREATOR; a null list written by writeTypedList reads back as null.
        this.events = in.createTypedArrayList(Event.CREATOR);
        this.metadata = in.readParcelable(EventsMetadata.class.getClassLoader());
    }


    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public EventsMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(EventsMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor expects this order, list before metadata. writeParcelable also
        // records the class name, which readParcelable resolves with the EventsMetadata class
        // loader.
        dest.writeTypedList(this.events);
        dest.writeParcelable(this.metadata, flags);
    }
}
