package com.me.events.near.data.model.place;

/**
 * A place of the search history, stored with Gson; the "current location" row has no coordinates.
 */
public class PlaceItem {
    private String locationName;
    private Double locationLatitude;
    private Double locationLongitude;

    public PlaceItem(String locationName, Double locationLatitude, Double locationLongitude) {
        this.locationName = locationName;
        this.locationLatitude = locationLatitude;
        this.locationLongitude = locationLongitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }
}
