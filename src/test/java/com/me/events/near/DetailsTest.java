/*
 * Opens the event details screen with events fetched from the local server, and checks its tabs,
 * menu actions, floating button and the content of each tab. The open helper stores the Athens
 * position in preferences before the activity is built. Outside screens are checked through
 * getNextStartedActivity, which hands back each started intent in turn, so each click is checked
 * right after it is made. One test holds the AsyncTask work in a list, so the cover palette can
 * finish only after the screen is destroyed.
 */
package com.me.events.near;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.CalendarContract;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotoSliderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The details screen and its Info, Location and Photos tabs. */
public class DetailsTest extends AppTestBase {

    /**
     * setup() runs the activity from create to resume at once, so the position has to be stored
     * before it.
     */
    private EventDetailsActivity open(Event event) {
        prefs.putString("lat", String.valueOf(ATHENS_LAT));
        prefs.putString("lng", String.valueOf(ATHENS_LNG));
        Intent intent = new Intent(context(), EventDetailsActivity.class).putExtra("event", event);
        ActivityController<EventDetailsActivity> controller = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup();
        // Lets work posted to the main looper during start-up run before the activity is handed
        // back.
        idleFor(50);
        return controller.get();
    }

    @Test
    public void detailsToggleFavouriteAndOpenOutsideScreens() throws Exception {
        // serverEvent asks from 1970 on, so this event comes back at any hour the test runs.
        Event event = serverEvent("1005");
        EventDetailsActivity activity = open(event);
        // The bar takes the purple cover's colour, to the 5 bits a channel that the palette keeps.
        View appBar = activity.findViewById(R.id.appBarLayout);
        // The colour is set only when the palette work ends, so the check is polled rather than
        // made once.
        waitFor(activity, () -> appBar.getBackground() instanceof ColorDrawable
                && (((ColorDrawable) appBar.getBackground()).getColor() & 0xF8F8F8) == (0x7B1FA2 & 0xF8F8F8));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Info", tabs.getTabAt(0).getText());
        assertEquals("Location", tabs.getTabAt(1).getText());
        assertEquals("Photos", tabs.getTabAt(2).getText());

        // The first click stores a SavedEvent that carries the event's id, name and venue; the
        // second click finds it by id and removes it.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertEquals("1005", prefs.getFavorites().get(0).getId());
        assertEquals("Indie Rock Live", prefs.getFavorites().get(0).getName());
        assertEquals("Gazi Music Hall", prefs.getFavorites().get(0).getVenue().getName());
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertTrue(prefs.getFavorites().isEmpty());

        // The calendar insert intent joins the venue's street and city, comma-separated, as the
        // event location.
        shadowOf(activity).clickMenuItem(R.id.action_calendar);
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Indie Rock Live", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Persefonis 33, Athens", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Share text must end with the event's path built from its id.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("events/1005"));

        // Event 1005 has a ticket link, so the floating button opens that link instead of
        // dialling.
        activity.findViewById(R.id.floatingActionButton).performClick();
        assertEquals("https://tickets.example.org/indie-rock", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCoverPaletteThatComesAfterClosingIsDropped() throws Exception {
        List<Runnable> palettes = new ArrayList<>();
        // Every AsyncTask body goes into the list instead of running, so the test decides when the
        // palette work runs.
        ShadowPausedAsyncTask.overrideExecutor(palettes::add);
        prefs.putString("lat", String.valueOf(ATHENS_LAT));
        prefs.putString("lng", String.valueOf(ATHENS_LNG));
        Intent intent = new Intent(context(), EventDetailsActivity.class).putExtra("event", serverEvent("1005"));
        ActivityController<EventDetailsActivity> controller = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup();
        // Waits until the activity has queued its palette task.
        waitFor(() -> !palettes.isEmpty());
        // The activity is paused, stopped and destroyed before the held tasks run, so their
        // results arrive for a closed screen. The test has no assertion and passes as long as none
        // of this throws.
        controller.pause().stop().destroy();
        palettes.forEach(Runnable::run);
        // Lets anything the tasks posted back to the main looper run as well.
        idleFor(50);
    }

    @Test
    public void withoutTicketLinkTheButtonDialsTheVenue() throws Exception {
        // Event 1001 has no ticket link, so the button dials the venue; the long phone number goes
        // into the tel: URI digit for digit.
        EventDetailsActivity activity = open(serverEvent("1001"));
        activity.findViewById(R.id.floatingActionButton).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:302100000001", dial.getDataString());

        EventDetailsActivity noPhone = open(serverEvent("1003"));
        // With neither a ticket link nor a phone, as for event 1003, the button is hidden.
        assertEquals(View.GONE, noPhone.findViewById(R.id.floatingActionButton).getVisibility());
    }

    @Test
    public void infoTabShowsTheEvent() throws Exception {
        EventDetailsActivity activity = open(serverEvent("1006"));
        View info = activity.findViewById(R.id.nestedScrollView);
        // texts() keeps only visible, non-empty TextViews in layout order, so the entry after a
        // label is the next shown line.
        List<String> texts = texts(info);

        assertTrue(texts.contains("Modern Art Exhibition"));
        assertTrue(texts.contains("Benaki Museum"));
        // The start line follows the venue: a weekday name, an ISO date, 10:00 and one more word.
        assertTrue(texts.get(texts.indexOf("Benaki Museum") + 1).matches("\\w+day \\d{4}-\\d\\d-\\d\\d, 10:00 \\w+"));
        // The decimal separator follows the default locale, so both a point and a comma are
        // accepted.
        assertTrue(texts.toString(), texts.contains("1.45 KM") || texts.contains("1,45 KM"));
        assertTrue(texts.contains("230 attending"));
        assertTrue(texts.contains("Museum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        activity.findViewById(R.id.textVenueName).performClick();
        assertEquals("https://www.facebook.com/v4", shadowOf(activity).getNextStartedActivity().getDataString());
        // Lets the first click's queued work run, such as the re-enabling of debounced clicks, so
        // the second click is not swallowed.
        idleFor(10);
        activity.findViewById(R.id.buttonEventMore).performClick();
        assertEquals("https://www.facebook.com/events/1006", shadowOf(activity).getNextStartedActivity().getDataString());

        // The event goes through a Gson tree so startTime can be removed, which leaves the rebuilt
        // event with no start.
        com.google.gson.JsonObject untimed = new Gson().toJsonTree(serverEvent("1006")).getAsJsonObject();
        untimed.remove("startTime");
        EventDetailsActivity noStart = open(new Gson().fromJson(untimed, Event.class));
        assertTrue("an event with no start opens too", texts(noStart.findViewById(R.id.nestedScrollView)).contains("Benaki Museum"));
    }

    @Test
    public void milesAreShownWhenChosen() throws Exception {
        // Unit 1 picks miles: the 1.45 km of event 1006 times about 0.621 gives about 0.90 mi.
        prefs.putInt("default_distance_unit", 1);
        EventDetailsActivity activity = open(serverEvent("1006"));
        List<String> texts = texts(activity.findViewById(R.id.nestedScrollView));
        assertTrue(texts.toString(), texts.contains("0.90 MI") || texts.contains("0,90 MI"));
    }

    @Test
    public void locationTabShowsTheVenueOnTheMap() throws Exception {
        EventDetailsActivity activity = open(serverEvent("1004"));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The Location tab fills its address and map once the pager has switched to it and the
        // looper has run.
        idleFor(50);

        assertEquals("Syntagma, Athens", ((TextView) activity.findViewById(R.id.textEventLocation)).getText().toString());
        MapView map = activity.findViewById(R.id.eventMap);
        assertEquals("one pin", 1, map.getChildCount());
        activity.findViewById(R.id.rideRequestButton).performClick();
        String ride = shadowOf(activity).getNextStartedActivity().getDataString();
        // The drop-off latitude sits in a bracketed query key, with the brackets percent-encoded
        // as %5B and %5D.
        assertTrue(ride, ride.contains("dropoff%5Blatitude%5D=37.9755"));
    }

    @Test
    public void photosTabLoadsOnceShownAndOpensTheSlider() throws Exception {
        EventDetailsActivity activity = open(serverEvent("1001"));
        RecyclerView photos = activity.findViewById(R.id.photosRecyclerView);
        // Photos are fetched only when their tab is shown, so there is no adapter yet.
        assertEquals(null, photos.getAdapter());

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The fetch is asynchronous, so the test polls until the adapter exists and has laid out
        // items.
        waitFor(() -> photos.getAdapter() != null && photos.getChildCount() > 0);
        assertEquals(5, photos.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());

        // Tapping the second photo, index 1, opens the slider at it; the indicator counts from
        // one, so it reads 2 of 5.
        photos.getChildAt(1).performClick();
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailsPhotoSliderActivity.class.getName(), slider.getComponent().getClassName());
        EventDetailsPhotoSliderActivity sliderActivity = Robolectric.buildActivity(EventDetailsPhotoSliderActivity.class, slider).setup().get();
        assertEquals("2 of 5", ((TextView) sliderActivity.findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    public void failedPhotoFetchOnlyHidesTheLoadingPanel() throws Exception {
        EventDetailsActivity activity = open(serverEvent("1001"));
        // Stopping the server before the Photos tab is shown makes its fetch fail.
        com.me.events.near.run.AppHost.stopServer();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // On failure the loading panel is hidden, no adapter is set and the screen stays open.
        waitFor(() -> activity.findViewById(R.id.loadingPanel).getVisibility() == View.GONE);
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.photosRecyclerView)).getAdapter());
        // The server is started again so it is running for what follows.
        com.me.events.near.run.AppHost.startServer();
        assertFalse(activity.isFinishing());
    }
}
