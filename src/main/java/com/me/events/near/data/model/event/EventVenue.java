/*
 * Holds the venue an event takes place at, as Gson reads it, and passes it through a Parcel
 * together with its nested EventLocation and its category names. The Parcel constructor reads id,
 * name, profilePicture, location and categoryList in the order that writeToParcel writes them.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The place an event is held at; categoryList feeds the venue tags of the details screen.
 */
public class EventVenue implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;
    @Expose
    @SerializedName("location")
    private EventLocation location;
    /**
     * A missing JSON key leaves this null. writeStringList stores null as a marker and
     * createStringArrayList turns it back into null, while a filled list comes back as a new
     * ArrayList.
     */
    @Expose
    @SerializedName("categoryList")
    private List<String> categoryList;

    public static final Creator<EventVenue> CREATOR = new Creator<EventVenue>() {
        @Override
        public EventVenue createFromParcel(Parcel in) {
            return new EventVenue(in);
        }

        @Override
        public EventVenue[] newArray(int size) {
            return new EventVenue[size];
        }
    };

    public EventVenue() {
    }

    protected EventVenue(Parcel in) {
        id = in.readString();
        name = in.readString();
        profilePicture = in.readString();
        // Needs EventLocation's class loader to find its CREATOR, and a location written as null
        // comes back as null.
        location = in.readParcelable(EventLocation.class.getClassLoader());
        categoryList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(profilePicture);
        dest.writeParcelable(location, flags);
        dest.writeStringList(categoryList);
    }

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

    public String getProfilePicture() {
        return profilePicture;
    }

    public EventLocation getLocation() {
        return location;
    }

    /**
     * Returns the field itself, so a caller that changes the list also changes this venue's
     * categories.
     */
    public List<String> getCategoryList() {
        return categoryList;
    }
}
