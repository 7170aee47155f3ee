/*
 * Holds the source address of one photo size, read by Gson and passed through a Parcel as a single
 * string.
 */
package com.me.events.near.data.model.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One size of a photo; source is its address.
 */
public class Image implements Parcelable {
    @Expose
    @SerializedName("source")
    private String source;

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * The parcel holds only source, so reading one string rebuilds the whole object, and a null
     * source comes back null.
     */
    protected Image(Parcel in) {
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSource() {
        return source;
    }
}
