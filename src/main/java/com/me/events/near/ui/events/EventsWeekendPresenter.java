/*
 * Loads events near a location and prepares them for the events screen. loadEvents stores the
 * user's position, restarts the repository load and runs an RxJava chain on the io scheduler. In
 * that chain, filterNearbyEvents drops far and duplicate events, groupWeekendEvents sets distance
 * and display text and splits out the weekend, and filterRepositoryEvents puts nearby repository
 * events in front. The result reaches showEvents on the main thread, or handleError on failure,
 * and applyFilter later re-sorts the stored lists and shows them again.
 */
package com.me.events.near.ui.events;

import android.location.Location;
import android.text.format.DateFormat;

import io.reactivex.ObservableSource;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.filter.EventFilter;
import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.EventsRequest;
import com.me.events.near.data.model.event.EventsResponse;
import com.me.events.near.data.network.ApiInterface;
import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventTracker;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

public class EventsWeekendPresenter extends BasePresenter<EventsView> implements EventsPresenter {

    /**
     * Replaced with a fresh instance on each getWeekendBoundary call.
     */
    private Calendar calendar;
    /**
     * Reused in groupWeekendEvents to hold each event's start time.
     */
    private Calendar dayCalendar;

    private EventRepository eventRepository;
    private ApiInterface apiInterface;
    private AppPreferences preferences;

    private Location userLocation;
    /**
     * Scratch location, overwritten with each event's venue coordinates before its distance is
     * measured. It is shared by the three pipeline steps.
     */
    private Location eventLocation;

    private SimpleDateFormat isoDateFormat;
    /**
     * Set by showEvents. Index 0 holds nearby repository events, 1 weekend events and 2 all
     * filtered events; only index 2 is re-sorted.
     */
    private List<List<Event>> groupedEvents;

    private String appToken;

    private DistanceComparator distanceComparator;
    private PopularityComparator popularityComparator;
    private TimeComparator timeComparator;

    /**
     * Sort chosen through applyFilter. It is 0 until then, and both 0 and 3 let the saved default
     * filter decide in showEvents.
     */
    private int eventType = 0;

    private Double defaultLatitude = 37.990832;
    private Double defaultLongitude = 23.7033199;

    private Location defaultLocation = new Location("Athens");

    public EventsWeekendPresenter(Retrofit restAdapter, AppPreferences preferences,
                                  EventRepository eventRepository) {
        // The pattern has no time zone part, so start times are read in the device's default zone.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                new Locale(Locale.getDefault().getISO3Language()));
        appToken = "YOUR_APP_ID|YOUR_APP_SECRET";
        calendar = Calendar.getInstance();
        dayCalendar = Calendar.getInstance();
        distanceComparator = new DistanceComparator();
        popularityComparator = new PopularityComparator();
        timeComparator = new TimeComparator();
        apiInterface = restAdapter.create(ApiInterface.class);
        this.preferences = preferences;
        this.eventRepository = eventRepository;

        userLocation = new Location("User");
        eventLocation = new Location("Event");
    }

    /**
     * lat and lng must be numeric strings; parseDouble throws otherwise, before preferences or the
     * repository are touched.
     */
    public void loadEvents(EventsRequest request) {
        getView().showLoading();

        userLocation.setLatitude(Double.parseDouble(request.getLat()));
        userLocation.setLongitude(Double.parseDouble(request.getLng()));

        preferences.putString("lat", request.getLat());
        preferences.putString("lng", request.getLng());

        // The repository is emptied and reloaded for the new location; filterRepositoryEvents,
        // on the worker thread, waits for that load when it reads it.
        eventRepository.setEvents(new ArrayList<Event>());
        eventRepository.loadEvents(userLocation);

        // Each step returns a one-item Observable, so each flatMap passes exactly one value on.
        // subscribeOn puts the request and all three steps on the io scheduler, observeOn delivers
        // the result or error on the main thread, and the disposable is kept so
        // disposeSubscriptions can cancel it.
        disposables.add(apiInterface.getNearbyPosts(request.getLat(), request.getLng(),
                request.getDistance(), request.getSort(), request.getAccessToken())
                .flatMap(NearbyFilterMapper.create(this))
                .flatMap(WeekendSplitMapper.create(this))
                .flatMap(DistanceFilterMapper.create(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(EventsConsumer.create(this), ErrorConsumer.create(this)));

        // Runs right after subscribing, before any result arrives.
        getView().showLocation(userLocation);
    }

    /**
     * HashSet.add returns false for an id already seen, so only the first event with a given id is
     * kept, in response order. An event more than 100 km away is dropped without its id being
     * recorded.
     */
    ObservableSource filterNearbyEvents(EventsResponse eventResponse) throws Exception {
        List<Event> events = new ArrayList<>();
        HashSet<String> eventIds = new HashSet<>();

        for (Event event : eventResponse.getEvents()) {
            eventLocation.setLatitude(event.getVenue().getLocation().getLatitude());
            eventLocation.setLongitude(event.getVenue().getLocation().getLongitude());

            if (isNearby(eventLocation) && eventIds.add(event.getId())) {
                events.add(event);
            }
        }

        // The response is changed in place and passed on.
        eventResponse.setEvents(events);

        return io.reactivex.Observable.just(eventResponse);
    }

    /**
     * Returns two lists, weekend events and then every event of the response; the full list is
     * also saved to preferences.
     */
    ObservableSource groupWeekendEvents(EventsResponse eventResponse) throws Exception {
        List<List<Event>> groupedEvents = new ArrayList<>();
        List<Event> weekendEvents = new ArrayList<>();

        // A start time that fails to parse here ends the pipeline through the error handler; an
        // event with none gets no display time. The second loop skips both, logging a failed parse.
        for (Event event : eventResponse.getEvents()) {
            eventLocation.setLatitude(event.getVenue().getLocation().getLatitude());
            eventLocation.setLongitude(event.getVenue().getLocation().getLongitude());
            event.setDistance(formatDistance(userLocation, eventLocation));
            if (event.getStartTime() != null)
                event.setDisplayTime(formatDayMonth(isoDateFormat.parse(event.getStartTime())));
        }

        for (Event event : eventResponse.getEvents()) {
            if (event.getStartTime() != null) {
                try {
                    dayCalendar.setTime(isoDateFormat.parse(event.getStartTime()));

                    // Example: run on a Wednesday, the window runs from Friday 00:00, excluded
                    // because after is strict, to the next Monday 00:00. A Saturday 20:00 start is
                    // kept; a Thursday 23:00 start is not.
                    if (dayCalendar.getTime().after(getWeekendBoundary(Calendar.THURSDAY))
                            && dayCalendar.getTime().before(getWeekendBoundary(Calendar.SUNDAY))
                            && (dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
                            || dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                            || dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                        weekendEvents.add(event);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Order matters: after filterRepositoryEvents inserts in front, showEvents and sortEvents
        // find the full list at index 2.
        groupedEvents.add(weekendEvents);
        groupedEvents.add(eventResponse.getEvents());

        preferences.saveEvents(eventResponse.getEvents());

        return io.reactivex.Observable.just(groupedEvents);
    }

    /**
     * Repository events get distance and display time the same way. Those within 100 km become a
     * new first list, which moves weekend events to index 1 and all events to index 2. A start
     * time that fails to parse throws and ends the pipeline.
     */
    ObservableSource filterRepositoryEvents(List<List<Event>> eventsResponse) throws Exception {

        List<Event> events = new ArrayList<>();

        for (Event event : eventRepository.getEvents()) {
            eventLocation.setLatitude(event.getVenue().getLocation().getLatitude());
            eventLocation.setLongitude(event.getVenue().getLocation().getLongitude());
            event.setDistance(formatDistance(userLocation, eventLocation));
            if (event.getStartTime() != null)
                event.setDisplayTime(formatDayMonth(isoDateFormat.parse(event.getStartTime())));

            if (isNearby(eventLocation)) {
                events.add(event);
            }
        }

        eventsResponse.add(0, events);

        return io.reactivex.Observable.just(eventsResponse);
    }

    @Override
    public void onLocationResult(Object result) {

        // Results that are not LocationInfo are ignored, and loading stays shown.
        if (result instanceof LocationInfo) {
            getView().hideLoading();
            if (((LocationInfo) result).getGotLocation()) {
                // Cancels any earlier load before starting a new one with radius 5000, sorted by
                // time.
                disposeSubscriptions();
                loadEvents(new EventsRequest(
                        String.valueOf(((LocationInfo) result).getLat()),
                        String.valueOf(((LocationInfo) result).getLng()),
                        "5000",
                        "time",
                        appToken));

                getView().showTitle(((LocationInfo) result).getName());
            } else {
                getView().showLocationUnavailable();
            }
        }
    }

    @Override
    public void applyFilter(EventFilter filterEnum) {
        // Sorts and shows groupedEvents, so it expects a load to have reached showEvents first.
        eventType = filterEnum.getTYPE();
        sortEvents(filterEnum.getTYPE());
        getView().showEvents(groupedEvents);
    }

    /**
     * Two-digit day and short month name: a 7 June date gives 07 Jun, with the month name in the
     * device locale.
     */
    private String formatDayMonth(Date date) {

        String dayValues = (String) DateFormat.format("dd", date);
        String monthValues = (String) DateFormat.format("MMM", date);
        return dayValues + " " + monthValues;
    }

    /**
     * A unit setting of 1 gives miles and anything else gives kilometres, with two decimals in the
     * default locale. For example, 2500 m gives 1.55 miles or 2.50 km.
     */
    private String formatDistance(Location userLocation, Location eventLocation) {

        if (preferences
                .getInt("default_distance_unit") == 1) {
            return String.format(Locale.getDefault(), "%.02f",
                    ((userLocation.distanceTo(eventLocation)) / 1609.0f));
        } else {
            return String.format(Locale.getDefault(), "%.02f",
                    ((userLocation.distanceTo(eventLocation)) / 1000.0f));
        }
    }

    // Midnight of this week's Friday (for THURSDAY) or of the following Monday (for SUNDAY).
    private Date getWeekendBoundary(int dayBefore) {
        // Reads the clock anew on each call, so the window follows the current date.
        calendar = Calendar.getInstance();

        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        int difference = 0;

        // Calendar numbers run Sunday 1 to Saturday 7. On a Saturday, THURSDAY gives 6 - 7 = -1
        // and SUNDAY gives 2 - 7 + 7 = 2. On a Sunday, THURSDAY gives 6 - 1 - 7 = -2, the Friday
        // just past, and SUNDAY is reset to 1, the next day.
        if (dayBefore == Calendar.THURSDAY) {
            difference = Calendar.FRIDAY - weekDay;
        } else if (dayBefore == Calendar.SUNDAY) {
            difference = Calendar.MONDAY - weekDay;
        }
        if (dayBefore == Calendar.SUNDAY) {
            difference += 7;
        }
        if (weekDay == Calendar.SUNDAY && dayBefore == Calendar.THURSDAY) {
            difference -= 7;
        } else if (weekDay == Calendar.SUNDAY && dayBefore == Calendar.SUNDAY) {
            difference = Calendar.MONDAY - weekDay;
        }
        calendar.add(Calendar.DAY_OF_YEAR, difference);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private boolean isNearby(Location eventLocation) {
        // Inclusive at 100 km: 100000 m gives 100 and passes, while 100001 m does not.
        return userLocation.distanceTo(eventLocation) / 1000.0f <= 100;
    }

    void showEvents(List<List<Event>> events) {
        groupedEvents = events;

        // With eventType 0 or 3, a nonzero saved default_filter_type decides the order. For
        // example, eventType 3 with default 1 sorts by distance, while eventType 2 sorts by
        // popularity whatever the default.
        if (eventType == 0 || eventType == 3) {
            if (preferences.getInt("default_filter_type") != 0) {
                sortEvents(preferences.getInt("default_filter_type"));
            }
        } else {
            sortEvents(eventType);
        }

        getView().showEventsNear(events, userLocation);
        // Counts index 2, the full filtered list.
        getView().showEventCount(String.valueOf(events.get(2).size()));

        // The rate dialog is offered once the app has been opened five times, unless the user has
        // turned it off.
        if (!preferences.getBoolean("dont_show_rate_dialog") &&
                preferences.getInt("times_app_opened") >= 5) {
            getView().showRateDialog();
        }
    }

    void handleError(Throwable throwable) {
        // Subclasses of IOException count as network errors too.
        if (throwable instanceof IOException) {
            getView().showNetworkError();
        } else {
            getView().showGenericError();
        }
    }

    /**
     * Sorts only the list at index 2, in place, and records the choice with the tracker; any other
     * value leaves the order unchanged.
     */
    private void sortEvents(int eventType) {
        switch (eventType) {

            case 1:
                Collections.sort(groupedEvents.get(2), distanceComparator);
                EventTracker.trackEventWithProperty("Sort Events", "Sort by", "Distance");
                break;

            case 2:
                Collections.sort(groupedEvents.get(2), popularityComparator);
                EventTracker.trackEventWithProperty("Sort Events", "Sort by", "Popularity");
                break;

            case 3:
                Collections.sort(groupedEvents.get(2), timeComparator);
                EventTracker.trackEventWithProperty("Sort Events", "Sort by", "Time");
                break;

            default:
                break;
        }
    }

    /**
     * Distances are the formatted strings that the pipeline steps set on each event.
     */
    private class DistanceComparator implements Comparator {
        @Override
        public int compare(Object object, Object object2) {
            return compareByDistance((Event) object, (Event) object2);
        }

        public int compareByDistance(Event event1, Event event2) {
            // Compared as numbers, read in the locale they were written in, so 9.50 comes before
            // 10.20.
            return Double.compare(new java.util.Scanner(event1.getDistance()).nextDouble(),
                    new java.util.Scanner(event2.getDistance()).nextDouble());
        }
    }

    private class PopularityComparator implements Comparator {
        @Override
        public int compare(Object object, Object object2) {
            return compareByPopularity((Event) object, (Event) object2);
        }

        /**
         * The arguments are swapped, so the most attended events come first.
         */
        public int compareByPopularity(Event event1, Event event2) {
            return event2.getStats().getAttending().compareTo(event1.getStats().getAttending());
        }
    }

    private class TimeComparator implements Comparator {
        @Override
        public int compare(Object object, Object object2) {
            return compareByTime((Event) object, (Event) object2);
        }

        /**
         * Ascending by getTimeFromNow.
         */
        public int compareByTime(Event event1, Event event2) {
            return event1.getTimeFromNow().compareTo(event2.getTimeFromNow());
        }
    }
}
