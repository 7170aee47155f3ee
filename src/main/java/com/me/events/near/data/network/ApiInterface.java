/*
 * Declares Retrofit HTTP calls that return RxJava Observables: two nearby-events queries on the
 * events endpoint, and two calls addressed by page id for that page's events and its photos.
 */
package com.me.events.near.data.network;

import io.reactivex.Observable;

import com.me.events.near.data.model.event.EventsResponse;
import com.me.events.near.data.photos.PhotoPage;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Same endpoint as getNearbyPosts with two extra query parameters, since and until. Every
     * value is sent as a string, so the caller formats any numbers.
     */
    @GET("events")
    Observable<EventsResponse> getDayPosts(@Query("lat") String lat, @Query("lng") String
            lng, @Query("distance") String distance, @Query("sort") String sort, @Query("since")
                                          String since, @Query("until") String until, @Query("accessToken") String token);

    @GET("events")
    Observable<EventsResponse> getNearbyPosts(@Query("lat") String lat, @Query("lng") String
            lng, @Query("distance") String distance, @Query("sort") String sort, @Query("accessToken") String token);

    /**
     * The field list is fixed in the path template. The result type is Object, so Gson returns a
     * generic map structure rather than a model class.
     */
    @GET("{id}/events?fields=start_time,cover,name,id,description,owner")
    Observable<Object> getPageEvents(@Path("id") String pageId, @Query("access_token") String access_token);

    /**
     * The fields query lets the caller choose which photo fields come back; the JSON is mapped to
     * PhotoPage.
     */
    @GET("{id}/photos")
    Observable<PhotoPage> getEventPhotos(@Path("id") String pageId, @Query("fields") String fields, @Query("access_token") String access_token);
}
