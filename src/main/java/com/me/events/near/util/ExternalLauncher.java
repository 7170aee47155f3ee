/*
 * Builds implicit intents and starts them on the caller's context. Page and store links go through
 * openUrl as ACTION_VIEW, the two share methods go through the private share helper, and the
 * calendar and mail methods build their own intents. setUpRideRequestButton starts nothing; it
 * only configures the given button.
 */
package com.me.events.near.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.me.events.near.R;
import com.uber.sdk.android.rides.RideParameters;
import com.uber.sdk.android.rides.RideRequestButton;

import java.util.Calendar;

/**
 * Starts the outside screens the app hands the user to: pages, the calendar, sharing, the store
 * and mail.
 */
public class ExternalLauncher {
    /**
     * This is the base of every Facebook link here. Event ids go under "events/", while venue and
     * page ids follow the base directly.
     */
    private static final String FACEBOOK = "https://www.facebook.com/";

    public static void openUrl(String url, Context context) {
        // If no installed app handles the link, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The location is "street, city". Plain concatenation turns a null part into the text "null".
     * Only a begin time, in epoch milliseconds from start, is passed.
     */
    public static void addToCalendar(String title, String street, String city, Calendar start, Context context) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, street + ", " + city)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis());
        context.startActivity(intent);
    }

    public static void shareEvent(String name, String eventId, Context context) {
        share(name + " " + FACEBOOK + "events/" + eventId, context);
    }

    public static void openVenuePage(String venueId, Context context) {
        openUrl(FACEBOOK + venueId, context);
    }

    public static void openEventPage(String eventId, Context context) {
        openUrl(FACEBOOK + "events/" + eventId, context);
    }

    /**
     * Only the drop-off is set, with address passed as both of its text arguments. The context
     * parameter is not used.
     */
    public static void setUpRideRequestButton(double latitude, double longitude, String address,
                                              RideRequestButton button, Context context) {
        button.setRideParameters(new RideParameters.Builder()
                .setDropoffLocation(latitude, longitude, address, address)
                .build());
    }

    public static void openFacebookPage(String pageId, Context context) {
        openUrl(FACEBOOK + pageId, context);
    }

    public static void openInstagramPage(String profile, Context context) {
        openUrl("https://www.instagram.com/" + profile, context);
    }

    public static void rateApp(Context context) {
        openUrl("market://details?id=" + context.getPackageName(), context);
    }

    public static void shareApp(Context context) {
        // The shared text is the app name followed by the store link built from this package's id.
        share(context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id="
                + context.getPackageName(), context);
    }

    public static void sendFeedback(Context context) {
        // ACTION_SENDTO with a bare "mailto:" leaves the recipient to the user. The subject reads
        // "<feedback label>: <app name> 3.4.3".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.setting_feedback) + ": "
                        + context.getString(R.string.app_name) + " 3.4.3");
        context.startActivity(intent);
    }

    private static void share(String text, Context context) {
        // The text goes out as plain text, to whichever app the user picks.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }
}
