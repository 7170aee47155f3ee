/*
 * Holds an event's ticket link, mapped by Gson from the ticket_uri key and passed through a Parcel
 * as one string.
 */
package com.me.events.near.data.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketInfo implements Parcelable {
    @Expose
    @SerializedName("ticket_uri")
    private String ticketUri;

    /**
     * Rebuilds a TicketInfo by reading that single string.
     */
    public static final Creator<TicketInfo> CREATOR = new Creator<TicketInfo>() {
        @Override
        public TicketInfo createFromParcel(Parcel in) {
            return new TicketInfo(in);
        }

        @Override
        public TicketInfo[] newArray(int size) {
            return new TicketInfo[size];
        }
    };

    public TicketInfo() {
    }

    public TicketInfo(String ticketUri) {
        this.ticketUri = ticketUri;
    }

    public String getTicketUri() {
        return ticketUri;
    }

    public void setTicketUri(String ticketUri) {
        this.ticketUri = ticketUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the Parcel constructor gives null back, so a
        // missing link survives the trip.
        dest.writeString(this.ticketUri);
    }
    protected TicketInfo(Parcel in) {
        this.ticketUri = in.readString();
    }

}
