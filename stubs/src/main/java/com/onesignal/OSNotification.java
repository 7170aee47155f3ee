// Stand-in for an outside library that no registry serves (OneSignal push): a received notification.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
