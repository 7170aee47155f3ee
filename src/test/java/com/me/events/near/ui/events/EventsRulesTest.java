/*
 * Tests the home list presenter's rules without any screen: which events count as nearby, which
 * fall in the weekend strip, how distances and sorts work, when the rating prompt is asked for,
 * and how errors are reported. The presenter reaches the local events server through the app's
 * Retrofit instance and uses a fresh repository and preferences. Its view is a dynamic proxy that
 * records every method name called on it and keeps the last event groups passed to showEventsNear
 * or showEvents. The user's location is planted by reflection at a fixed point, so distances are
 * computed from it. Events are built from JSON so only the fields each rule reads need setting.
 */
package com.me.events.near.ui.events;

import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.EventsResponse;
import com.me.events.near.data.model.filter.EventFilter;
import com.me.events.near.data.network.RetrofitProvider;
import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.run.AppHost;
import com.me.events.near.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the home list: nearby filter, weekend strip, sorts, units, errors, rating. */
@RunWith(RobolectricTestRunner.class)
public class EventsRulesTest {
    /**
     * The same point the app-level tests give the device as its location.
     */
    private static final double LAT = 37.9838;
    private static final double LNG = 23.7275;

    private AppPreferences prefs;
    private EventRepository repository;
    private EventsWeekendPresenter presenter;
    /**
     * Names of the view methods the presenter called, in call order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The groups last handed to showEventsNear or showEvents; the sort test reads index 2 from it.
     */
    private List<List<Event>> shown;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        repository = new EventRepository();
        presenter = new EventsWeekendPresenter(RetrofitProvider.getApiRetrofit(), prefs, repository);
        // Each call on the view is recorded by name, and for the two show methods the first
        // argument is kept.
        presenter.attachView((EventsView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventsView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("showEventsNear") || method.getName().equals("showEvents")) {
                        shown = (List<List<Event>>) args[0];
                    }
                    return null;
                }));
        Location user = new Location("User");
        user.setLatitude(LAT);
        user.setLongitude(LNG);
        // userLocation is private, so reflection sets it; every distance in these tests is then
        // measured from LAT, LNG.
        Field field = EventsWeekendPresenter.class.getDeclaredField("userLocation");
        field.setAccessible(true);
        field.set(presenter, user);
    }

    /**
     * Start goes through Gson so a null start becomes a JSON null and any string is quoted;
     * attending is nested under stats and the coordinates under venue.location, and the name is E
     * plus the id.
     */
    private static Event event(String id, double lat, double lng, String start, int attending, long fromNow) {
        String json = "{\"id\":\"" + id + "\",\"name\":\"E" + id + "\",\"startTime\":" + new Gson().toJson(start) + ",\"timeFromNow\":" + fromNow
                + ",\"stats\":{\"attending\":" + attending + "},\"venue\":{\"name\":\"V\",\"location\":{\"latitude\":" + lat
                + ",\"longitude\":" + lng + "}}}";
        return new Gson().fromJson(json, Event.class);
    }

    /**
     * Formats a local time as an ISO date and time to the second, without a zone.
     */
    private static String at(LocalDateTime time) {
        return time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static List<String> ids(List<Event> events) {
        List<String> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.getId());
        }
        return ids;
    }

    /**
     * The events are copied into an ArrayList because the filters remove from it in place and the
     * tests read the result back from the same response.
     */
    private static EventsResponse response(Event... events) {
        return new EventsResponse(new ArrayList<>(Arrays.asList(events)), null);
    }

    @Test
    public void nearbyFilterDropsFarAwayAndRepeatedEvents() throws Exception {
        // One degree of latitude is about 111.2 km, so 0.01 is about 1.1 km, 0.899 about 99.96 km
        // and 0.91 about 101.2 km, either side of the 100 km limit; the second event with id 1 is
        // removed as a repeat and the first kept.
        String start = at(LocalDateTime.now().plusDays(1));
        EventsResponse response = response(
                event("1", LAT + 0.01, LNG, start, 1, 1),
                event("2", LAT + 0.899, LNG, start, 1, 1),
                event("3", LAT + 0.91, LNG, start, 1, 1),
                event("1", LAT, LNG + 0.01, start, 1, 1));
        presenter.filterNearbyEvents(response);
        assertEquals("99.96 km stays, 101.2 km goes, the repeat of 1 goes", Arrays.asList("1", "2"), ids(response.getEvents()));

        // Repository events face the same limit: 0.02 degrees of longitude is under 2 km and kept,
        // 1.5 degrees of latitude is about 167 km and dropped, and event 7 is kept even without a
        // start, in the repository's order.
        repository.setEvents(new ArrayList<>(Arrays.asList(event("9", LAT, LNG + 0.02, start, 1, 1),
                event("8", LAT + 1.5, LNG, start, 1, 1), event("7", LAT, LNG, null, 1, 1))));
        List<List<Event>> grouped = new ArrayList<>(Arrays.asList(new ArrayList<Event>(), new ArrayList<Event>()));
        presenter.filterRepositoryEvents(grouped);
        assertEquals("sponsored events within 100 km go on top", Arrays.asList("9", "7"), ids(grouped.get(0)));
    }

    @Test
    public void weekendStripHoldsFridayToSundayOfThisWeek() throws Exception {
        // Friday is found from this week's Monday, so the strip covers Friday to Sunday of the
        // current week whatever day today is.
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(4);
        // The cases sit on both edges: one minute before Friday, exactly Friday 00:00, Sunday
        // 23:00, Monday 00:00, a Saturday a week on, and no start; only fri and sun are expected,
        // so an event at exactly Friday midnight is left out too.
        EventsResponse response = response(
                event("thu", LAT, LNG, at(friday.minusDays(1).atTime(23, 59)), 1, 1),
                event("fri-midnight", LAT, LNG, at(friday.atStartOfDay()), 1, 1),
                event("fri", LAT, LNG, at(friday.atTime(10, 0)), 1, 1),
                event("sun", LAT, LNG, at(friday.plusDays(2).atTime(23, 0)), 1, 1),
                event("mon", LAT, LNG, at(friday.plusDays(3).atStartOfDay()), 1, 1),
                event("next-sat", LAT, LNG, at(friday.plusDays(8).atTime(12, 0)), 1, 1),
                event("no-start", LAT, LNG, null, 1, 1));
        // groupWeekendEvents returns an Observable, and blockingFirst waits for its first
        // emission, the grouped lists.
        List<List<Event>> grouped = (List<List<Event>>) ((io.reactivex.Observable) presenter.groupWeekendEvents(response)).blockingFirst();

        assertEquals(Arrays.asList("fri", "sun"), ids(grouped.get(0)));
        // Group 1 keeps all seven events; its index 2 is fri, whose display time begins with the
        // two-digit day of the month and a space, such as "05 " for the fifth.
        assertEquals(7, grouped.get(1).size());
        assertTrue(grouped.get(1).get(2).getDisplayTime().startsWith(String.format("%02d ", friday.getDayOfMonth())));
        assertEquals("an event with no start is listed without a time", null, grouped.get(1).get(6).getDisplayTime());
        assertEquals("the list is kept for the map and search", 7, prefs.getEvents().size());
    }

    @Test
    public void weekendStripTakesAShorterList() {
        // A real activity hosts the strip so the RecyclerView is laid out and its children can be
        // counted.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.setContentView(strip);
        EventsWeekendAdapter adapter = new EventsWeekendAdapter();
        String start = at(LocalDateTime.now());
        adapter.setEvents(Arrays.asList(event("1", LAT, LNG, start, 1, 1), event("2", LAT, LNG, start, 1, 1)));
        strip.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        // Replacing two events with one must shrink the strip at the next layout pass, leaving a
        // single child.
        adapter.setEvents(Arrays.asList(event("3", LAT, LNG, start, 1, 1)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, strip.getChildCount());
    }

    @Test
    public void distancesAreInMilesWhenChosen() throws Exception {
        // 0.1 degrees of latitude north of the user is about 11.1 km; the figure is read as
        // kilometres first, then again after unit 1 is stored, and must equal km divided by 1.609.
        // A decimal comma is swapped for a point so a locale that writes commas still parses.
        EventsResponse response = response(event("1", LAT + 0.1, LNG, at(LocalDateTime.now().plusDays(1)), 1, 1));
        presenter.groupWeekendEvents(response);
        double km = Double.parseDouble(response.getEvents().get(0).getDistance().replace(',', '.'));
        prefs.putInt("default_distance_unit", 1);
        presenter.groupWeekendEvents(response);
        double mi = Double.parseDouble(response.getEvents().get(0).getDistance().replace(',', '.'));
        assertEquals(11.10, km, 0.01);
        assertEquals(km / 1.609, mi, 0.01);
    }

    @Test
    public void sortsOrderTheListAndTheSavedDefaultApplies() {
        // The three events rank differently on each key: distance 1.11, 3.33 and 10.55 km,
        // attending 5, 300 and 900, timeFromNow 900, 500 and 10. Compared as text, 10.55 would
        // sort before 3.33, so the expected distance order shows the strings compared as numbers.
        List<Event> all = new ArrayList<>(Arrays.asList(
                event("far-popular-soon", LAT + 0.05, LNG, "", 900, 10),
                event("near-quiet-late", LAT + 0.01, LNG, "", 5, 900),
                event("mid-busy-later", LAT + 0.03, LNG, "", 300, 500)));
        for (Event e : all) {
            e.setDistance(e.getId().startsWith("far") ? "10.55" : e.getId().startsWith("near") ? "1.11" : "3.33");
        }
        // showEvents takes three groups; only index 2, the full list, holds events here.
        List<List<Event>> grouped = new ArrayList<>(Arrays.asList(new ArrayList<Event>(), new ArrayList<Event>(), all));

        // Stored type 1 is DISTANCE, so a show orders nearest first.
        prefs.putInt("default_filter_type", 1);
        presenter.showEvents(grouped);
        assertEquals(Arrays.asList("near-quiet-late", "mid-busy-later", "far-popular-soon"), ids(shown.get(2)));

        // applyFilter re-sorts and re-shows at once; popularity puts most attending first, 900,
        // 300, 5.
        presenter.applyFilter(EventFilter.POPULARITY);
        assertEquals(Arrays.asList("far-popular-soon", "mid-busy-later", "near-quiet-late"), ids(shown.get(2)));
        presenter.applyFilter(EventFilter.TIME);
        presenter.showEvents(grouped);
        assertEquals("time is type 3, which defers to the saved default on a reload",
                Arrays.asList("near-quiet-late", "mid-busy-later", "far-popular-soon"), ids(shown.get(2)));
        // Applied directly, TIME orders by timeFromNow, soonest first: 10, 500, 900.
        presenter.applyFilter(EventFilter.TIME);
        assertEquals(Arrays.asList("far-popular-soon", "mid-busy-later", "near-quiet-late"), ids(shown.get(2)));
    }

    @Test
    public void ratingDialogNeedsFiveOpeningsAndNoOptOut() {
        List<List<Event>> grouped = new ArrayList<>(Arrays.asList(new ArrayList<Event>(), new ArrayList<Event>(), new ArrayList<Event>()));
        // The prompt is asked for only once the launch count reaches 5; 4 is not enough.
        prefs.putInt("times_app_opened", 4);
        presenter.showEvents(grouped);
        assertFalse(calls.contains("showRateDialog"));
        prefs.putInt("times_app_opened", 5);
        presenter.showEvents(grouped);
        assertTrue(calls.contains("showRateDialog"));
        // Calls are cleared so the last check sees only what happened with the opt-out set.
        calls.clear();
        prefs.putBoolean("dont_show_rate_dialog", true);
        presenter.showEvents(grouped);
        assertFalse(calls.contains("showRateDialog"));
    }

    @Test
    public void networkFailuresAreToldApartFromOtherFailures() {
        // An IOException counts as a network failure and any other exception as a generic one; the
        // recorded calls show exactly one view call for each, in order.
        presenter.handleError(new IOException("refused"));
        presenter.handleError(new IllegalStateException("bad data"));
        assertEquals(Arrays.asList("showNetworkError", "showGenericError"), calls);
    }
}
