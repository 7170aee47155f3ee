/*
 * Holds one event's data as Gson reads it from JSON, and lets that event travel between Android
 * components as a Parcelable. Gson fills the @Expose fields by their @SerializedName keys. The
 * full constructor builds an event by hand. The Parcel constructor and writeToParcel copy every
 * field, displayTime included, in one fixed order that both must share. distance and displayTime
 * are the only fields with setters, so they are the only ones that change after creation.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event as the events API and the events database send it; the field names are the JSON keys.
 * distance and displayTime are filled in by the presenters for the list they show.
 */
public class Event implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("coverPicture")
    private String coverPicture;
    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("endTime")
    private String endTime;
    /**
     * A boxed Long, so a missing JSON key leaves null rather than 0. The parcel code keeps that
     * null by using writeValue and readValue instead of writeLong.
     */
    @Expose
    @SerializedName("timeFromNow")
    private Long timeFromNow;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("stats")
    private AttendanceStats stats;
    @Expose
    @SerializedName("venue")
    private EventVenue venue;
    /**
     * A primitive long, so an absent key reads as 0, and that 0 goes through the parcel unchanged.
     */
    @Expose
    @SerializedName("phone")
    private long phone;
    @Expose
    @SerializedName("ticketing")
    private TicketInfo ticketing;
    @Expose
    @SerializedName("place")
    private String place;
    private String displayTime;

    /**
     * Android looks up this public static field by name when unparcelling an Event, also when the
     * event is nested in another parcel. newArray builds typed arrays of a given size.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Every field starts as null or 0 until Gson or the setters fill it.
     */
    public Event() {
    }

    /**
     * Sets every field except displayTime, which stays null until setDisplayTime is called.
     */
    public Event(String id, String name, String type, String coverPicture, String profilePicture,
                 String description, String distance, String startTime, String endTime,
                 Long timeFromNow, String category, AttendanceStats stats, EventVenue venue,
                 long phone, TicketInfo ticketing, String place) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.coverPicture = coverPicture;
        this.profilePicture = profilePicture;
        this.description = description;
        this.distance = distance;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeFromNow = timeFromNow;
        this.category = category;
        this.stats = stats;
        this.venue = venue;
        this.phone = phone;
        this.ticketing = ticketing;
        this.place = place;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel has no keys, so
     * adding, removing or reordering a field on one side only shifts every later read.
     * readParcelable needs each nested class's loader to find its CREATOR, and a null written by
     * writeParcelable comes back as null.
     */
    protected Event(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        coverPicture = in.readString();
        profilePicture = in.readString();
        description = in.readString();
        distance = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // readValue returns null when writeValue stored null, so an absent timeFromNow stays
        // absent after the round trip.
        timeFromNow = (Long) in.readValue(Long.class.getClassLoader());
        category = in.readString();
        stats = in.readParcelable(AttendanceStats.class.getClassLoader());
        venue = in.readParcelable(EventVenue.class.getClassLoader());
        phone = in.readLong();
        ticketing = in.readParcelable(TicketInfo.class.getClassLoader());
        place = in.readString();
        displayTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with Event(Parcel): id comes first and displayTime last.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(coverPicture);
        dest.writeString(profilePicture);
        dest.writeString(description);
        dest.writeString(distance);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeValue(timeFromNow);
        dest.writeString(category);
        // The flags are passed on to the nested object's own writeToParcel.
        dest.writeParcelable(stats, flags);
        dest.writeParcelable(venue, flags);
        dest.writeLong(phone);
        dest.writeParcelable(ticketing, flags);
        dest.writeString(place);
        dest.writeString(displayTime);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Replaces the distance read from JSON, and the new value is the one that gets parcelled.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getTimeFromNow() {
        return timeFromNow;
    }

    public String getCategory() {
        return category;
    }

    public AttendanceStats getStats() {
        return stats;
    }

    public EventVenue getVenue() {
        return venue;
    }

    public long getPhone() {
        return phone;
    }

    public TicketInfo getTicketing() {
        return ticketing;
    }

    public String getPlace() {
        return place;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }
}
