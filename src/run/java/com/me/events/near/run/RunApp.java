package com.me.events.near.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: {@code mvn -q test-compile exec:java}. Runs the app once in its Android host
 * (Robolectric) through AppLaunch, then exits; Robolectric's main thread would keep the JVM alive.
 */
public class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLaunch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
