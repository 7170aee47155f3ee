/*
 * Carries one location result between screens: whether a fix was obtained, an optional display
 * name and the coordinates. It can be written into an Android Parcel and rebuilt from one, for
 * example as an Intent extra. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.me.events.near.data.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo implements Parcelable {

    /**
     * All four fields are boxed and may be null; the single-argument constructor leaves name, lat
     * and lng null.
     */
    private Boolean gotLocation;
    private String name;
    private Double lat;
    private Double lng;
    public final static Parcelable.Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {


        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return (new LocationInfo[size]);
        }

    }
            ;

    /**
     * Leaves name null; callers that need a label use the four-argument form.
     */
    public LocationInfo(Boolean gotLocation, Double lat, Double lng) {
        this.gotLocation = gotLocation;
        this.lat = lat;
        this.lng = lng;
    }

    public LocationInfo(Boolean gotLocation, String name, Double lat, Double lng) {
        this.gotLocation = gotLocation;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public LocationInfo(Boolean gotLocation) {
        this.gotLocation = gotLocation;
    }

    public Boolean getGotLocation() {
        return gotLocation;
    }

    public void setGotLocation(Boolean gotLocation) {
        this.gotLocation = gotLocation;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed fields so that null values survive the round trip. The
        // order gotLocation, name, lat, lng is the order the Parcel constructor reads them back.
        dest.writeValue(gotLocation);
        dest.writeString(name);
        dest.writeValue(lat);
        dest.writeValue(lng);
    }

    /**
     * Reads in exactly the write order; changing one side without the other shifts every later
     * field.
     */
    protected LocationInfo(Parcel in) {
        this.gotLocation = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.name = in.readString();
        this.lat = ((Double) in.readValue((Double.class.getClassLoader())));
        this.lng = ((Double) in.readValue((Double.class.getClassLoader())));

    }
}
