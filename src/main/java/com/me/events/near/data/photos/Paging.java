/*
 * Holds the address of the next photos page, which Gson fills from the "next" key, and passes it
 * through a Parcel as one string.
 */
package com.me.events.near.data.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The paging part of a photos page: the address of the next page, if any.
 */
public class Paging implements Parcelable {
    /**
     * Stays null when the JSON carries no "next" key.
     */
    @Expose
    @SerializedName("next")
    private String next;

    public static final Creator<Paging> CREATOR = new Creator<Paging>() {
        @Override
        public Paging createFromParcel(Parcel in) {
            return new Paging(in);
        }

        @Override
        public Paging[] newArray(int size) {
            return new Paging[size];
        }
    };

    /**
     * Reads back the single string that writeToParcel stored, and a null value stays null.
     */
    protected Paging(Parcel in) {
        next = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(next);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
