package com.me.events.near.util;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Static helpers. Each builds one record from its arguments and hands it to Answers.getInstance(); property
 * pairs are added in argument order.
 */
public class EventTracker {
    public static void trackScreen(String screenName) {
        Answers.getInstance().logContentView(new ContentViewEvent().putContentName(screenName));
    }
    public static void trackAction(String eventName) {
        Answers.getInstance().logCustom(new CustomEvent(eventName));
    }
    public static void trackEventWithProperty(String eventName,String key,String value) {
        Answers.getInstance().logCustom(new CustomEvent(eventName).putCustomAttribute(key,value));
    }
    public static void trackEventWithProperties(String eventName,String key,String value,String key1,String value1) {
        Answers.getInstance().logCustom(new CustomEvent(eventName).putCustomAttribute(key,value).putCustomAttribute(key1,value1));
    }

}
