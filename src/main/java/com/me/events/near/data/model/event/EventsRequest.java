package com.me.events.near.data.model.event;

/**
 * The query of one events API call: a point, a radius in metres, a sort and the access token.
 */
public class EventsRequest {
    private final String lat;
    private final String lng;
    private final String distance;
    private final String sort;
    private final String accessToken;

    public EventsRequest(String lat, String lng, String distance, String sort, String accessToken) {
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.sort = sort;
        this.accessToken = accessToken;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getSort() {
        return sort;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
