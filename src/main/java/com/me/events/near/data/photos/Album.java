/*
 * Gson model for one entry in the photos response: an id plus a list of Image objects. It is
 * Parcelable so it can travel inside Bundles and Intents.
 */
package com.me.events.near.data.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.me.events.near.data.model.photos.Image;

import java.util.List;

public class Album implements Parcelable
{

    /**
     * Stays null when the JSON has no images key.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("id")
    @Expose
    private String id;
    public final static Parcelable.Creator<Album> CREATOR = new Creator<Album>() {

        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return (new Album[size]);
        }

    }
            ;

    /**
     * Reads the typed list first and then the id, matching the order in writeToParcel.
     */
    protected Album(Parcel in) {
        this.images = in.createTypedArrayList(Image.CREATOR);
        this.id = in.readString();
    }

    public Album() {
    }

    public Album(List<Image> images, String id) {
        super();
        this.images = images;
        this.id = id;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null list, writeTypedList writes a -1 length marker, and createTypedArrayList
        // reads that marker back as null. A missing images list therefore round-trips as null, not
        // as an empty list.
        dest.writeTypedList(images);
        dest.writeString(id);
    }

}
