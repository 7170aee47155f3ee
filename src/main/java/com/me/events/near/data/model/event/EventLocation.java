/*
 * Holds a venue's coordinates and address as Gson reads them, and passes them through a Parcel.
 * writeToParcel and the Parcel constructor both handle latitude, longitude, street and city in
 * that order, and the two must keep matching.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A venue's address and coordinates; handed to the location tab in its arguments.
 */
public class EventLocation implements Parcelable {
    /**
     * A primitive double, so a missing key leaves 0.0 rather than null, and 0.0 is what gets
     * parcelled.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("city")
    private String city;

    public static final Creator<EventLocation> CREATOR = new Creator<EventLocation>() {
        @Override
        public EventLocation createFromParcel(Parcel in) {
            return new EventLocation(in);
        }

        @Override
        public EventLocation[] newArray(int size) {
            return new EventLocation[size];
        }
    };

    public EventLocation() {
    }

    /**
     * Reads the two doubles before the two strings, mirroring writeToParcel. Any mismatch would
     * misread every field that follows.
     */
    protected EventLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        street = in.readString();
        city = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(street);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }
}
