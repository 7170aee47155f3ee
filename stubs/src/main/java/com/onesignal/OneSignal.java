// Stand-in for an outside library that no registry serves (OneSignal push): it keeps the opened-notification handler it is given and logs the rest;
// no push service is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler handler;
        private boolean unsubscribeWhenDisabled;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            this.displayOption = option;
            return this;
        }

        /**
         * Only the handler takes effect; the display option and unsubscribe flag are just logged,
         * while OneSignal applies them to how notifications show.
         */
        public void init() {
            openedHandler = handler;
            Log.i("OneSignal", "init: display " + displayOption + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
        }
    }
}
