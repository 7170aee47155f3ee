// Stand-in for an outside library that no registry serves (OneSignal push): a notification's content; additionalData is the sender's own data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
