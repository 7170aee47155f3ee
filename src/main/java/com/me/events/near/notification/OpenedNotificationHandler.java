/*
 * Runs when a OneSignal notification is opened. It reads coordinates, a name and a custom flag
 * from the payload's additional data and wraps them in a LocationInfo. It then starts
 * BottomBarActivity in a cleared task with that object as the notification extra.
 */
package com.me.events.near.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OpenedNotificationHandler implements OneSignal.NotificationOpenedHandler {
    private Context context;

    public OpenedNotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        // The coordinates start as the text 0, so a payload with no data still yields 0,0 instead
        // of failing to parse.
        String open_url = null,lat="0",lng="0";
        Boolean isCustom = false;


        if (data != null) {
            lat = data.optString("lat", lat);
            lng = data.optString("lng", lng);
            open_url = data.optString("name", null);
            // optBoolean gives false when the key is missing.
            isCustom = data.optBoolean("custom");
        }

        OSNotificationAction.ActionType actionType = result.action.type;
        if (actionType == OSNotificationAction.ActionType.ActionTaken)
            Log.e("OneSignalExample", "Button pressed with id: " + result.action.actionID);

        Intent intent = new Intent(context,BottomBarActivity.class);
        // Double.valueOf throws NumberFormatException if the payload's lat or lng is not numeric
        // text.
        intent.putExtra("notification", new LocationInfo(isCustom,open_url, Double.valueOf(lat), Double.valueOf(lng)));
        // NEW_TASK is needed because the context may not be an activity; CLEAR_TASK drops the
        // existing task, so BottomBarActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
