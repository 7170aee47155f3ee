// Stand-in for an outside library that no registry serves (OneSignal push): what an opened notification hands its handler.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
