/*
 * Drives the screens reached from home: the place search with its history, the calendar, the map
 * with its cards and pins, and the event-name search. The map and event search read the events the
 * home list stored, so those tests run startAppWithEvents first. The place search gives its choice
 * back as a result intent. The test hands that intent to the home activity with receiveResult, and
 * checks that the title and events follow.
 */
package com.me.events.near;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.maps.MapView;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.me.events.near.ui.calendar.CalendarActivity;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;
import com.me.events.near.ui.map.MapActivity;
import com.me.events.near.ui.search.SearchActivity;
import com.me.events.near.ui.searchevent.SearchEventActivity;
import com.me.events.near.views.Searchbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a place, the calendar, the map and the event search. */
public class ScreensTest extends AppTestBase {

    @Test
    public void pickedPlaceReloadsEventsAndTopsTheHistory() {
        // Three places stored oldest first are shown newest first, below a fixed current-location
        // row.
        prefs.addSearchHistory(new PlaceItem("Patras, Greece", 38.2466, 21.7346));
        prefs.addSearchHistory(new PlaceItem("Athens, Greece", 37.9838, 23.7275));
        prefs.addSearchHistory(new PlaceItem("Larissa, Greece", 39.6390, 22.4191));
        BottomBarActivity home = startAppWithEvents();
        ((Toolbar) home.findViewById(R.id.toolbar)).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), request.intent.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup().get();
        idleFor(50);
        assertEquals("[Current location, Larissa, Greece, Athens, Greece, Patras, Greece]",
                texts(search.findViewById(R.id.historyRecyclerView)).toString());

        SearchView searchView = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        AutoCompleteTextView field = searchView.findViewById(R.id.search_src_text);
        field.setText("athe");
        // Suggestions arrive asynchronously, so the test polls until "athe" leaves a single match.
        waitFor(() -> field.getAdapter().getCount() == 1);
        // The first suggestion is picked through the field's own listener, and the search then
        // finishes.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(search::isFinishing);

        Intent result = shadowOf(search).getResultIntent();
        assertEquals("Athens, Greece", result.getStringExtra("location"));
        assertEquals(37.9838, result.getDoubleExtra("lat", 0), 1e-9);
        // Athens was already in the history, so it moves to the end and the count stays at 3.
        assertEquals("Athens, Greece", prefs.getSearchHistory().get(prefs.getSearchHistory().size() - 1).getLocationName());
        assertEquals(3, prefs.getSearchHistory().size());

        // Hands the result back to home, which must retitle itself and reload events for the
        // picked place.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        waitFor(() -> "Near Athens, Greece".contentEquals(((Toolbar) home.findViewById(R.id.toolbar)).getTitle())
                && eventCards(home).size() > 0);
    }

    @Test
    public void currentLocationRowNeedsLocationOn() {
        LocationManager location = context().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, the search screen is built on its own, with no home activity
        // before it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.historyRecyclerView);
        idleFor(50);
        // Row 0 is the current-location row; with location off, the click shows the enable-GPS
        // text and the screen stays open.
        history.getChildAt(0).performClick();
        idleFor(50);
        assertTrue(screen(search).contains(search.getString(R.string.search_enable_gps)));
        assertFalse(search.isFinishing());

        // Turning on the network provider alone is enough; the same click then finishes with the
        // current flag set.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        idleFor(10);
        history.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        assertTrue(shadowOf(search).getResultIntent().getBooleanExtra("current", false));
    }

    @Test
    public void calendarShowsThatDaysEventsAndOpensOne() {
        // The calendar screen is given the Athens position through the stored lat and lng.
        prefs.putString("lat", String.valueOf(ATHENS_LAT));
        prefs.putString("lng", String.valueOf(ATHENS_LNG));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        MaterialCalendarView calendarView = activity.findViewById(R.id.calendarView);
        // The earliest selectable day is today, so past days cannot be picked.
        assertEquals(CalendarDay.today(), calendarView.getMinimumDate());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 9);
        // Selecting a day nine days ahead is called directly on the activity; the server holds one
        // event that day.
        activity.onDateSelected(calendarView, CalendarDay.from(day), true);
        ViewPager cards = activity.findViewById(R.id.viewPager);
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() > 0);
        assertEquals(1, cards.getAdapter().getCount());
        assertTrue(texts(cards).contains("Marathon Expo"));

        // Clicking the card's event view opens the details screen.
        cards.getChildAt(0).findViewById(R.id.viewEvent).performClick();
        assertEquals(EventDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapPinsFollowTheCards() {
        startAppWithEvents();
        // The map reads the events that the home list just stored.
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        idleFor(50);
        MapView map = activity.findViewById(R.id.mapView);
        ViewPager cards = activity.findViewById(R.id.viewPager);
        // The listed events, 7 or 8 as the day and hour decide: a card and a pin each.
        List<String> listed = listedIds();
        assertEquals(listed.size(), cards.getAdapter().getCount());
        // The one child beyond the pins is the highlight.
        assertEquals("a pin an event and the highlight", listed.size() + 1, map.getChildCount());

        // Benaki Museum and Megaron hold one event each, so the tapped pin is never the highlighted spot.
        cards.setCurrentItem(listed.indexOf("1006"));
        idleFor(50);
        assertEquals(listed.size() + 1, map.getChildCount());
        // Pins and cards follow the order of listedIds, so one index names the same event in both;
        // tapping a pin moves the pager to that card.
        map.getChildAt(listed.indexOf("1007")).performClick();
        assertEquals(listed.indexOf("1007"), cards.getCurrentItem());

        idleFor(50);
        cards.findViewWithTag(null);
        // The pager's first laid-out child is taken as a card; clicking it opens the details
        // screen.
        View card = cards.getChildAt(0).findViewById(R.id.viewEvent);
        card.performClick();
        assertEquals(EventDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFiltersTheListedEventsByName() {
        startAppWithEvents();
        SearchEventActivity activity = Robolectric.buildActivity(SearchEventActivity.class).setup().get();
        EditText field = ((Searchbar) activity.findViewById(R.id.searchToolbar)).getEditText();
        RecyclerView results = activity.findViewById(R.id.searchRecyclerView);

        field.setText("gazi");
        idleFor(100);
        // The filter is debounced, so 100 ms after typing nothing has been searched yet.
        assertEquals("not before the typing pauses", 0, results.getAdapter().getItemCount());
        idleFor(400);
        // By 500 ms the search for "gazi" has run and found two events.
        assertEquals(2, results.getAdapter().getItemCount());
        field.setText("hall");
        idleFor(500);
        // The match also covers venue names, so "hall" finds three.
        assertEquals("by venue: Gazi Music Hall twice, Megaron Concert Hall", 3, results.getAdapter().getItemCount());

        // Clear empties both the field and the results.
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        idleFor(50);
        assertEquals("", field.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
