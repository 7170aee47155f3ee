/*
 * Starts the bottom-bar launcher against the local server and checks the first screen. It covers
 * the navigation items, the open counter and version record, and how a location is found or
 * refused. It also checks which events are listed and stored, recovery after a network failure,
 * and sorting. Most tests use startApp or startAppWithEvents, which grant an Athens fix; two build
 * the activity directly so that the no-location message appears. The expected event ids are worked
 * out from the server's own reply, so they hold on any day and at any hour.
 */
package com.me.events.near;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import android.support.v7.app.AlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.run.AppHost;
import com.me.events.near.ui.bottombar.BottomBarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, locate, events near a location, errors, sort. */
public class HomeTest extends AppTestBase {

    @Test
    public void startShowsTabsAndCountsTheOpening() {
        // An empty SavedEvent is enough to make the list non-empty before the first start.
        prefs.addFavorite(new com.me.events.near.data.model.event.SavedEvent());
        BottomBarActivity activity = startApp();

        AHBottomNavigation navigation = activity.findViewById(R.id.bottomNavigation);
        assertEquals(3, navigation.getItemsCount());
        assertEquals("Home", navigation.getItem(0).getTitle(activity));
        assertNotNull(activity.findViewById(R.id.floatingActionButtonMap));
        assertNotNull(activity.findViewById(R.id.floatingActionButtonCalendar));
        assertNotNull(activity.findViewById(R.id.floatingActionButtonSearch));
        // The starting count is read rather than assumed; the second start must add exactly one to
        // it.
        int opened = prefs.getInt("times_app_opened");
        assertTrue("favourites are cleared for a new version", prefs.getFavorites().isEmpty());
        assertEquals("3.4.3", prefs.getString("app_current_version"));

        // The version stored by the first start now matches, so this favourite must survive the
        // second start.
        prefs.addFavorite(new com.me.events.near.data.model.event.SavedEvent());
        startApp();
        assertEquals(opened + 1, prefs.getInt("times_app_opened"));
        assertEquals("favourites stay for the same version", 1, prefs.getFavorites().size());
    }

    @Test
    public void savedDefaultLocationIsUsedAsItIs() {
        // With a custom default location, its saved name and coordinates are used and the device
        // is not asked; the latitude string is copied to "lat" unchanged.
        prefs.putBoolean("default_custom_location", true);
        prefs.putString("default_location_name", "Thissio");
        prefs.putString("default_location_lat", "37.9768");
        prefs.putString("default_location_lng", "23.7180");
        BottomBarActivity activity = startAppWithEvents();

        assertEquals("Near Thissio", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("37.9768", prefs.getString("lat"));
    }

    @Test
    public void refusedPermissionPostsNoLocation() {
        // Built without AppHost.locateDevice, so the activity has to ask for the location
        // permission.
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Answers that very request as denied, with its own request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNoLocationMessageOpensSettings(activity);
    }

    @Test
    public void noProviderOnPostsNoLocation() {
        // A fix is available, but with both providers off the app must still report that it has no
        // location.
        AppHost.locateDevice(ATHENS_LAT, ATHENS_LNG);
        LocationManager manager = context().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertNoLocationMessageOpensSettings(Robolectric.buildActivity(BottomBarActivity.class).setup().get());
    }

    /**
     * Waits for the location-settings error text, then the error button must start the system
     * location settings screen for a result.
     */
    private static void assertNoLocationMessageOpensSettings(BottomBarActivity activity) {
        waitFor(activity, () -> screen(activity).contains(activity.getString(R.string.error_settings_message)));
        activity.findViewById(R.id.errorButton).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void eventsNearTheDeviceAreListedAndSaved() {
        BottomBarActivity activity = startAppWithEvents();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Near Your location", toolbar.getTitle());
        List<Event> saved = prefs.getEvents();
        // The soonest event, by seconds from now among the saved events, must be the first card.
        Event soonest = Collections.min(saved, Comparator.comparing(Event::getTimeFromNow));
        assertEquals("the soonest event first", soonest.getName(), eventCards(activity).get(0));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_filter));
        // The first child of the list is the sponsored header, a pager with the two sponsored
        // events.
        ViewPager sponsored = ((RecyclerView) activity.findViewById(R.id.eventsRecyclerView)).getChildAt(0)
                .findViewById(R.id.horizontalInfiniteCycleViewPager);
        assertTrue("the sponsored events within 100 km on top", sponsored != null && sponsored.isShown());
        assertEquals(2, sponsored.getAdapter().getCount());

        // The server was asked at a start less its time from now. The events given as days from
        // today are always ahead; one given by weekday is left out on that day once it has started.
        ZonedDateTime asked = OffsetDateTime.parse(soonest.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                .minusSeconds(soonest.getTimeFromNow()).atZoneSameInstant(ZoneId.systemDefault());
        // Five events always come back. Each weekday event is expected unless the query fell on
        // its weekday after its start time. For example, a query on a Saturday at 22:00 leaves out
        // 1003 and keeps 1002 and 1004.
        List<String> expected = new ArrayList<>(Arrays.asList("1001", "1005", "1006", "1007", "1008"));
        String[][] byWeekday = {{"1002", "FRIDAY", "12:00"}, {"1003", "SATURDAY", "21:00"}, {"1004", "SUNDAY", "18:00"}};
        for (String[] event : byWeekday) {
            // isAfter is strict, so a query made exactly at an event's start time still expects
            // that event.
            if (asked.getDayOfWeek() != DayOfWeek.valueOf(event[1]) || !asked.toLocalTime().isAfter(LocalTime.parse(event[2]))) {
                expected.add(event[0]);
            }
        }
        List<String> ids = listedIds();
        // Sorting both lists compares membership only, and any id saved twice would make the lists
        // differ.
        Collections.sort(expected);
        Collections.sort(ids);
        assertEquals("each listed event is saved once", expected, ids);
        // The distance has two decimals with either separator, and the display time is a two-digit
        // day and a word.
        assertTrue(saved.get(0).getDistance().matches("\\d+[.,]\\d\\d"));
        assertTrue(saved.get(0).getDisplayTime().matches("\\d\\d \\w+"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.floatingActionMenu).getVisibility());
    }

    @Test
    public void networkFailureOffersRetry() throws Exception {
        // The server is stopped before start-up, so the first events request fails and the error
        // screen shows.
        AppHost.stopServer();
        BottomBarActivity activity = startApp();
        waitFor(() -> screen(activity).contains(activity.getString(R.string.error_internet_connection_message)));

        // The retry button reloads once the server is back, and cards appear.
        AppHost.startServer();
        activity.findViewById(R.id.errorButton).performClick();
        waitFor(() -> eventCards(activity).size() > 0);

    }

    /**
     * A taller screen lays out more cards, and eventCards reads only laid-out children, so more of
     * the order can be checked.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void filterResortsTheListAndTheDefaultSortApplies() {
        // Stored sort type 2 makes the list start with the most attended event.
        prefs.putInt("default_filter_type", 2);
        BottomBarActivity activity = startAppWithEvents();
        assertEquals("most attending first", "Marathon Expo", eventCards(activity).get(0));

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        idleFor(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first option of the sort dialog is by location; clicking position 0 chooses it.
        assertEquals(activity.getString(R.string.event_events_sort_location), dialog.getListView().getItemAtPosition(0));
        dialog.getListView().performItemClick(null, 0, 0);
        idleFor(100);

        java.util.Map<String, Double> distance = new java.util.HashMap<>();
        for (Event event : prefs.getEvents()) {
            // Distances are parsed from the saved events, with a comma turned into a point so that
            // parseDouble accepts locale output.
            distance.put(event.getName(), Double.parseDouble(event.getDistance().replace(',', '.')));
        }
        List<String> cards = eventCards(activity);
        assertTrue(cards.size() > 2);
        // Each pair of adjacent cards must be in non-decreasing distance.
        for (int i = 1; i < cards.size(); i++) {
            assertTrue(cards.toString(), distance.get(cards.get(i - 1)) <= distance.get(cards.get(i)));
        }
    }
}
