package com.me.events.near.run;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.me.events.near.server.EventsServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device the app runs on under Robolectric: the local events server of stubs/ with the app's
 * settings pointed at it, and a device location.
 */
public final class AppHost {
    private static EventsServer server;
    private static int port;

    private AppHost() {
    }

    /**
     * Starts the events server unless it runs, on the port it had before if it was stopped, and
     * points the app's addresses (events API, photo pages, events database) at it.
     */
    public static synchronized EventsServer startServer() throws IOException {
        if (server == null) {
            server = EventsServer.start(port, Paths.get(System.getProperty("events.data", "stubs/data/events.json")));
            port = server.port();
            System.setProperty("events.api.url", server.url());
            System.setProperty("graph.api.url", server.url());
            System.setProperty("firebase.database.url", server.url());
        }
        return server;
    }

    /** Stops the events server, as when it goes down. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Grants the location permission and gives the device a fresh GPS fix at the point. */
    public static void locateDevice(double latitude, double longitude) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) application.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Runs the main looper until the condition holds or the seconds pass; true if it held. */
    public static boolean idleUntil(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
