/*
 * Holds the attending, declined, maybe and no-reply counts for one event. Gson fills each field
 * from the JSON key named on it, and the object travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because
 * values are read back by position, not by name.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance Object with statistical data about event participants
 */
public class AttendanceStats implements Parcelable {
    @Expose
    @SerializedName("attending")
    private Integer attending;
    @Expose
    @SerializedName("declined")
    private Integer declined;
    @Expose
    @SerializedName("maybe")
    private Integer maybe;
    @Expose
    @SerializedName("noreply")
    private Integer noreply;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Creator<AttendanceStats> CREATOR = new Creator<AttendanceStats>() {
        @Override
        public AttendanceStats createFromParcel(Parcel in) {
            return new AttendanceStats(in);
        }

        @Override
        public AttendanceStats[] newArray(int size) {
            return new AttendanceStats[size];
        }
    };

    /**
     * Leaves every count null; a count whose key is absent from the JSON also stays null.
     */
    public AttendanceStats() {
    }

    public AttendanceStats(Integer attending, Integer declined, Integer maybe, Integer noreply) {
        this.attending = attending;
        this.declined = declined;
        this.maybe = maybe;
        this.noreply = noreply;
    }

    public Integer getAttending() {
        return attending;
    }

    public void setAttending(Integer attending) {
        this.attending = attending;
    }

    public Integer getDeclined() {
        return declined;
    }

    public void setDeclined(Integer declined) {
        this.declined = declined;
    }

    public Integer getMaybe() {
        return maybe;
    }

    public void setMaybe(Integer maybe) {
        this.maybe = maybe;
    }

    public Integer getNoreply() {
        return noreply;
    }

    public void setNoreply(Integer noreply) {
        this.noreply = noreply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because the fields are boxed and may be null; it
        // writes a type tag first, so readValue can give back null.
        dest.writeValue(this.attending);
        dest.writeValue(this.declined);
        dest.writeValue(this.maybe);
        dest.writeValue(this.noreply);
    }

    protected AttendanceStats(Parcel in) {
        // Reads attending, declined, maybe and noreply in the order writeToParcel wrote them;
        // swapping a line on either side silently swaps two counts.
        this.attending = (Integer) in.readValue(Integer.class.getClassLoader());
        this.declined = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maybe = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noreply = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
