package com.me.events.near;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.EventsResponse;
import com.me.events.near.run.AppHost;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.me.events.near.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a device near Athens, with the local events server of stubs/ running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public abstract class AppTestBase {
    protected static final double ATHENS_LAT = 37.9838;
    protected static final double ATHENS_LNG = 23.7275;

    protected AppPreferences prefs;

    @Before
    public void startServer() throws Exception {
        AppHost.startServer();
        prefs = new AppPreferences(context());
    }

    /** Runs what the test left queued, such as the re-enabling of debounced clicks. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity with the location permission and a fix in Athens. */
    protected BottomBarActivity startApp() {
        AppHost.locateDevice(ATHENS_LAT, ATHENS_LNG);
        return Robolectric.buildActivity(BottomBarActivity.class).setup().get();
    }

    /** Starts the app and waits until the home list shows events. */
    protected BottomBarActivity startAppWithEvents() {
        BottomBarActivity activity = startApp();
        waitFor(activity, () -> eventCards(activity).size() > 0);
        return activity;
    }

    protected static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", AppHost.idleUntil(condition, 20));
    }

    /** Waits as above; on a time-out it tells what the screen showed. */
    protected static void waitFor(android.app.Activity activity, BooleanSupplier condition) {
        assertTrue("timed out on " + screen(activity), AppHost.idleUntil(condition, 20));
    }

    /** Lets the main looper run for the given time, for debounces and the like. */
    protected static void idleFor(int millis) {
        long end = System.currentTimeMillis() + millis;
        AppHost.idleUntil(() -> System.currentTimeMillis() >= end, 5);
    }

    /** The event names on the cards of the home list, top to bottom. */
    protected static List<String> eventCards(android.app.Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.eventsRecyclerView);
        if (list == null) {
            return names;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtEventName);
            if (name != null && list.getChildAt(i).getId() == R.id.viewEvent) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * An event as the events API sends it; asked from 1970 on, so an event of today that has
     * already started is sent too.
     */
    protected static Event serverEvent(String id) throws Exception {
        URL url = new URL(AppHost.startServer().url() + "events?lat=" + ATHENS_LAT + "&lng=" + ATHENS_LNG
                + "&distance=100000&sort=time&since=0");
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (Event event : new Gson().fromJson(reader, EventsResponse.class).getEvents()) {
                if (event.getId().equals(id)) {
                    return event;
                }
            }
        }
        throw new AssertionError("no event " + id);
    }

    /** The ids of the events the home list saved for the map and search screens, in order. */
    protected List<String> listedIds() {
        List<String> ids = new ArrayList<>();
        prefs.getEvents().forEach(event -> ids.add(event.getId()));
        return ids;
    }

    protected static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
