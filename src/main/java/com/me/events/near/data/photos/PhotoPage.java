/*
 * Gson model for the response that getEventPhotos maps to: the data list of Album entries plus a
 * Paging object. It is Parcelable so a whole page can be handed between components. The Parcel
 * constructor must mirror the order used in writeToParcel.
 */
package com.me.events.near.data.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoPage implements Parcelable
{

    @SerializedName("data")
    @Expose
    private List<Album> data = null;
    @SerializedName("paging")
    @Expose
    private Paging paging;
    public final static Parcelable.Creator<PhotoPage> CREATOR = new Creator<PhotoPage>() {

        @Override
        public PhotoPage createFromParcel(Parcel in) {
            return new PhotoPage(in);
        }

        @Override
        public PhotoPage[] newArray(int size) {
            return (new PhotoPage[size]);
        }

    }
            ;

    protected PhotoPage(Parcel in) {
        // Album.CREATOR rebuilds each entry. Paging is read with Paging's own class loader so that
        // its creator can be found.
        this.data = in.createTypedArrayList(Album.CREATOR);
        this.paging = ((Paging) in.readParcelable((Paging.class.getClassLoader())));
    }

    public PhotoPage() {
    }

    public PhotoPage(List<Album> data, Paging paging) {
        super();
        this.data = data;
        this.paging = paging;
    }

    public List<Album> getData() {
        return data;
    }

    public void setData(List<Album> data) {
        this.data = data;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        // writeParcelable records the class name of paging before its contents, and writes a null
        // marker when paging is null. readParcelable turns that marker back into null.
        dest.writeParcelable(paging, flags);
    }

}
