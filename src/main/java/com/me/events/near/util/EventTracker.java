package com.me.events.near.util;

import com.b.a.a.a_2;
import com.b.a.a.k;
import com.b.a.a.t;

/**
 * Static helpers. Each builds one record from its arguments and hands it to a_2.c(); property
 * pairs are added in argument order.
 */
public class EventTracker {
    public static void trackScreen(String screenName) {
        a_2.c().a(new t().a(screenName));
    }
    public static void trackAction(String eventName) {
        a_2.c().a(new k(eventName));
    }
    public static void trackEventWithProperty(String eventName,String key,String value) {
        a_2.c().a(new k(eventName).a(key,value));
    }
    public static void trackEventWithProperties(String eventName,String key,String value,String key1,String value1) {
        a_2.c().a(new k(eventName).a(key,value).a(key1,value1));
    }

}
