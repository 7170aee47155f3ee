/*
 * Fetches events for a time range near the user's stored position, then adds each event's distance
 * from the user and a short start-date label before handing the list to the view. The request runs
 * on an IO thread and results arrive on the main thread. loadEvents shows loading first; on
 * success, showCalendar and then showEvents are called, and errors go to logError. Coordinates are
 * read from preferences once, in the constructor.
 */
package com.me.events.near.ui.calendar;

import android.location.Location;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.EventsResponse;
import com.me.events.near.data.network.ApiInterface;
import com.me.events.near.util.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class CalendarPresenterImpl extends BasePresenter<CalendarView> implements CalendarPresenter {

    private ApiInterface api;
    private AppPreferences prefs;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale(Locale.getDefault().getISO3Language()));
    /**
     * Kept as strings because they go to the API as they are and are parsed to doubles only for
     * the distance.
     */
    private String latitude, longitude;
    private String apiCredentials = "YOUR_APP_ID|YOUR_APP_TOKEN";
    /**
     * Both Location objects are reused for every request and overwritten in place rather than
     * recreated.
     */
    private Location userLocation, eventLocation;
    private Calendar calendar = Calendar.getInstance();

    public CalendarPresenterImpl(Retrofit restAdapter, AppPreferences prefs) {
        api = restAdapter.create(ApiInterface.class);
        this.prefs = prefs;
        userLocation = new Location("User");
        eventLocation = new Location("Event");
        latitude = prefs.getString("lat");
        longitude = prefs.getString("lng");
    }

    @Override
    public void loadEvents(String from, String until) {
        getView().showLoading();

        userLocation.setLatitude(Double.parseDouble(latitude));
        userLocation.setLongitude(Double.parseDouble(longitude));

        // Clears earlier subscriptions so an older request cannot deliver its events after a newer
        // one.
        if (!disposables.isDisposed()) disposables.clear();

        disposables.add(api.getDayPosts(latitude, longitude, "5000", "popularity", from, until, apiCredentials)
            .switchMap((response) -> computeEventDetails(response))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(events -> publishEvents(events), throwable -> logError(throwable)));
    }

    /**
     * Runs inside switchMap, off the main thread. If any start time fails to parse, it throws, and
     * the stream ends through the error callback.
     */
    ObservableSource<List<Event>> computeEventDetails(EventsResponse response) throws Exception {
        for (Event event : response.getEvents()) {
            eventLocation.setLatitude(event.getVenue().getLocation().getLatitude());
            eventLocation.setLongitude(event.getVenue().getLocation().getLongitude());
            event.setDistance(distanceKm(userLocation, eventLocation));

            event.setDisplayTime(formatDate(dateFormat.parse(event.getStartTime())));
        }

        return Observable.just(response.getEvents());
    }

    private void publishEvents(List<Event> events) {
        getView().showCalendar();
        getView().showEvents(events);
    }

    private void logError(Throwable throwable) {
        timber.log.Timber.d(new Gson().toJson(throwable));
    }

    private String formatDate(Date date) {
        return DateFormat.format("dd", date) + " " + DateFormat.format("MMM", date);
    }

    private String distanceKm(Location current, Location eventLocation) {
        // distanceTo gives metres, and dividing by 1000 gives km with two decimals in the default
        // locale, so 2500 m becomes 2.50.
        return String.format("%.02f", current.distanceTo(eventLocation) / 1000f);
    }

}
