/*
 * Holds name constants for analytics events and their parameters, and logs one Firebase Analytics
 * event that carries two string parameters.
 */
package com.me.events.near.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    public static String eventDetails = "Event_Details";
    public static String hotEventDetails = "Hot_Event_Details";
    public static String hotEvents = "Hot_Events";
    public static String locationSearch = "Location_Search";
    public static String mapSearch = "Map_Search";
    public static String country = "Country";
    public static String city = "City";
    public static String eventName = "Event_Name";
    public static String venueName = "Venue_Name";

    /**
     * Both pairs go into one Bundle, so if key equals key1 the second value replaces the first.
     * Collection is switched on after every log call.
     */
    public static void logEvent(Context context, String itemName, String key, String value, String key1, String value1) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key1, value1);
        mFirebaseAnalytics.logEvent(itemName, bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }
}
