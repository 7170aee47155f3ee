/*
 * Drives the whole app under Robolectric through its bottom tabs and side screens, checking what
 * each screen shows and what it writes to the preferences. Each test relies on the base class
 * having started the local events server and built a preferences wrapper. Screens are built with
 * Robolectric activity controllers and user actions are simulated by clicks, after which the main
 * looper is idled so queued work runs. Results are read back in three ways: visible texts gathered
 * from views, intents the shadow activity recorded as started, and keys in the preferences.
 */
package com.me.events.near;

import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.maps.MapFragment;
import com.google.gson.Gson;
import com.google.android.gms.maps.MapView;
import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.notification.OpenedNotificationHandler;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;
import com.me.events.near.ui.favorites.FavoritesAdapter;
import com.me.events.near.views.RatingDialog;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites, settings, default location, rating and notifications. */
public class TabsTest extends AppTestBase {

    /**
     * Switches the bottom bar by position, 1 for favourites and 2 for settings as these tests use
     * it, then idles 50 ms so the work the switch queues on the main looper runs before the tab's
     * views are looked up.
     */
    private static void selectTab(BottomBarActivity activity, int position) {
        ((AHBottomNavigation) activity.findViewById(R.id.bottomNavigation)).setCurrentItem(position);
        idleFor(50);
    }

    @Test
    public void favouritesFollowTheDetailsHeart() throws Exception {
        // Robolectric gives each test a fresh application, so no favourites are stored yet and the
        // no-favourites view is shown.
        BottomBarActivity home = startApp();
        selectTab(home, 1);
        RecyclerView list = home.findViewById(R.id.favoritesRecyclerView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewNoFavorites).getVisibility());

        // The details screen gets the event as the events API serves it, as the parcelable "event"
        // extra; it runs beside the home activity, whose list is then checked without reselecting
        // the tab.
        Intent intent = new Intent(context(), EventDetailsActivity.class).putExtra("event", serverEvent("1007"));
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();
        // The first click on the heart menu item adds the event; the home list must pick up the
        // change by itself, and the preferences must hold it exactly once.
        shadowOf(details).clickMenuItem(R.id.action_favorite);
        idleFor(50);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("stored once", 1, prefs.getFavorites().size());
        assertTrue(texts(list).contains("Theatre: The Birds"));
        assertEquals(View.GONE, home.findViewById(R.id.viewNoFavorites).getVisibility());

        // Tapping the row must open details for the same event, so the started intent carries the
        // event with id 1007.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("1007", ((com.me.events.near.data.model.event.Event) opened.getParcelableExtra("event")).getId());

        // A second click on the same heart toggles the favourite off, emptying the list and
        // bringing the empty view back.
        shadowOf(details).clickMenuItem(R.id.action_favorite);
        idleFor(50);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewNoFavorites).getVisibility());

        // A row that hid the missing time of one event shows the time of the next.
        SavedEvent untimed = new Gson().fromJson(new Gson().toJson(serverEvent("1007")), SavedEvent.class);
        // Each server event becomes a SavedEvent by a JSON round trip, carrying over the fields
        // both classes share; only the second gets a display time.
        SavedEvent timed = new Gson().fromJson(new Gson().toJson(serverEvent("1001")), SavedEvent.class);
        timed.setDisplayTime("20 Dec");
        FavoritesAdapter adapter = new FavoritesAdapter(Arrays.asList(untimed, timed));
        // One holder bound to row 0 and then row 1 behaves as a recycled row would.
        FavoritesAdapter.FavoritesViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txtEventTime).getVisibility());
    }

    @Test
    public void settingsRowsShowAndStoreTheChoices() {
        // On fresh preferences the rows show the defaults: the version name, time sort, kilometres
        // and the current location.
        BottomBarActivity home = startApp();
        selectTab(home, 2);
        assertTrue(texts(home.findViewById(R.id.settingVersion)).contains("Version 3.4.3"));
        assertTrue(texts(home.findViewById(R.id.settingSort)).contains("Time"));
        assertTrue(texts(home.findViewById(R.id.settingDistance)).contains("KM"));
        assertTrue(texts(home.findViewById(R.id.settingLocation)).contains("Current location"));

        // The sort row opens a list dialog; clicking position 1 picks its second entry, stored as
        // 2, the number POPULARITY carries in EventFilter, and the row's text follows.
        home.findViewById(R.id.settingSort).performClick();
        idleFor(50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idleFor(50);
        assertEquals(2, prefs.getInt("default_filter_type"));
        assertTrue(texts(home.findViewById(R.id.settingSort)).contains("Popularity"));

        // The distance unit dialog works the same way: position 1 stores unit 1, shown as MI.
        home.findViewById(R.id.settingDistance).performClick();
        idleFor(50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idleFor(50);
        assertEquals(1, prefs.getInt("default_distance_unit"));
        assertTrue(texts(home.findViewById(R.id.settingDistance)).contains("MI"));

        // The remaining rows only start other screens: the default location screen, a web page,
        // the app's store page and a SENDTO intent; each check takes the latest intent the shadow
        // recorded, and the short idles between clicks let queued work, such as debounced clicks
        // being re-enabled, run before the next row is clicked.
        home.findViewById(R.id.settingLocation).performClick();
        assertEquals(DefaultLocationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        idleFor(10);
        home.findViewById(R.id.settingFacebbok).performClick();
        assertEquals("https://www.facebook.com/100000000000000", shadowOf(home).getNextStartedActivity().getDataString());
        idleFor(10);
        home.findViewById(R.id.settingRate).performClick();
        assertEquals("market://details?id=com.me.events.near", shadowOf(home).getNextStartedActivity().getDataString());
        idleFor(10);
        home.findViewById(R.id.settingFeedback).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void defaultLocationIsStoredShownAndCleared() {
        // The screen starts with Nearby on and the specified-location switch off, as no custom
        // location is stored.
        DefaultLocationActivity activity = Robolectric.buildActivity(DefaultLocationActivity.class).setup().get();
        idleFor(50);
        SwitchCompat nearby = activity.findViewById(R.id.switchNear);
        SwitchCompat specified = activity.findViewById(R.id.switchLocation);
        assertTrue(nearby.isChecked());
        assertFalse(specified.isChecked());

        // The two switches exclude each other: turning the specified one on turns Nearby off and
        // stores default_custom_location as true at once.
        specified.setChecked(true);
        assertFalse(nearby.isChecked());
        assertTrue(prefs.getBoolean("default_custom_location"));

        AutoCompleteTextView search = activity.findViewById(R.id.search);
        // Typing part of a name fills the autocomplete adapter with suggestions after a delay; the
        // wait ends once exactly one is listed, and picking it stores the place, whose name and
        // latitude land in the preferences as strings.
        search.setText("thessa");
        waitFor(() -> search.getAdapter().getCount() == 1);
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> "Thessaloniki, Greece".equals(prefs.getString("default_location_name")));
        assertEquals("40.6401", prefs.getString("default_location_lat"));
        idleFor(50);
        // After the pick the screen shows a confirming text, and the map's first child carries the
        // place name as its content description.
        assertTrue(screen(activity).toString(), screen(activity).contains("New default location: Thessaloniki, Greece"));
        MapView map = (MapView) ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getView();
        assertEquals("Thessaloniki, Greece", map.getChildAt(0).getContentDescription());

        // Clearing the text removes the stored name, turns the custom flag off and empties the map
        // at once, with no idle needed.
        activity.findViewById(R.id.btnTextClear).performClick();
        assertNull(prefs.getString("default_location_name"));
        assertFalse(prefs.getBoolean("default_custom_location"));
        assertEquals(0, map.getChildCount());

        // Picking a place again after a clear must switch the custom flag back on by itself,
        // without the switch being touched.
        search.setText("thessa");
        waitFor(() -> search.getAdapter().getCount() == 1);
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> prefs.getString("default_location_name") != null);
        assertTrue("a place picked after clearing is the default", prefs.getBoolean("default_custom_location"));
        activity.findViewById(R.id.btnTextClear).performClick();

        // With no place stored, turning the switch on and leaving by Back must not keep the custom
        // flag, so the screen falls back to Nearby.
        specified.setChecked(true);
        activity.onBackPressed();
        assertFalse("no place falls back to Nearby", prefs.getBoolean("default_custom_location"));
    }

    @Test
    public void ratingDialogFromTheFifthStart() {
        // The launch count is stored as 4 so that this start is the fifth, the first that may show
        // the dialog; the dialog is found by its fragment tag.
        prefs.putInt("times_app_opened", 4);
        BottomBarActivity home = startAppWithEvents();
        RatingDialog dialog = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        assertNotNull(dialog);
        View root = dialog.getDialog().findViewById(R.id.root_layout);
        ((android.view.ViewGroup) dialog.getDialog().findViewById(R.id.smile_rating)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.editComments).getVisibility());
        ((TextView) root.findViewById(R.id.editComments)).setText("too few events");
        root.findViewById(R.id.textSubmit).performClick();
        assertTrue(prefs.getBoolean("dont_show_rate_dialog"));
        assertNull("a low rating records the comment only", shadowOf(home).getNextStartedActivity());

        // The opt-out is cleared before each restart so the dialog can show again; child 3, a
        // higher rating, sends the user to the store page on submit.
        prefs.putBoolean("dont_show_rate_dialog", false);
        home = startAppWithEvents();
        dialog = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        ((android.view.ViewGroup) dialog.getDialog().findViewById(R.id.smile_rating)).getChildAt(3).performClick();
        dialog.getDialog().findViewById(R.id.textSubmit).performClick();
        assertEquals("market://details?id=com.me.events.near", shadowOf(home).getNextStartedActivity().getDataString());
        idleFor(10);

        prefs.putBoolean("dont_show_rate_dialog", false);
        home = startAppWithEvents();
        dialog = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        // Maybe later keeps the user opted in and resets the launch count to -1, so the dialog
        // waits for a new run of starts.
        dialog.getDialog().findViewById(R.id.textMaybeLater).performClick();
        assertEquals("maybe later starts the count again", -1, prefs.getInt("times_app_opened"));
        assertFalse(prefs.getBoolean("dont_show_rate_dialog"));
        idleFor(10);
        // The count is put back to 4 to bring the dialog up once more, where Never opts out for
        // good.
        prefs.putInt("times_app_opened", 4);
        home = startAppWithEvents();
        dialog = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        dialog.getDialog().findViewById(R.id.textNever).performClick();
        assertTrue(prefs.getBoolean("dont_show_rate_dialog"));
    }

    @Test
    public void openedNotificationLoadsEventsAtItsPlace() throws Exception {
        // Builds a notification open result by hand, as the push library would deliver it, with
        // the place in additionalData and the action type Opened.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject()
                .put("lat", "37.9757").put("lng", "23.7405").put("name", "Kolonaki").put("custom", true);
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;

        // The handler holds only the application context, and Android requires NEW_TASK to start
        // an activity from outside an activity; the flags are compared exactly, so CLEAR_TASK must
        // be set too, and the place travels as a LocationInfo parcel under "notification".
        new OpenedNotificationHandler(context()).notificationOpened(result);
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        LocationInfo place = started.getParcelableExtra("notification");
        assertEquals("Kolonaki", place.getName());

        // Starting the home screen with that same intent must load events around the notified
        // place, and the toolbar names it.
        BottomBarActivity home = Robolectric.buildActivity(BottomBarActivity.class, started).setup().get();
        waitFor(home, () -> eventCards(home).size() > 0);
        assertEquals("Near Kolonaki", ((android.support.v7.widget.Toolbar) home.findViewById(R.id.toolbar)).getTitle());
    }
}
