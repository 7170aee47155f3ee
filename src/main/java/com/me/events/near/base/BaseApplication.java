/*
 * Application entry point that starts crash reporting and push notifications when the process
 * starts. It also builds the dependency component lazily, on the first request for it.
 */
package com.me.events.near.base;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.me.events.near.di.AppComponent;
import com.me.events.near.di.AppModule;
import com.me.events.near.di.DaggerAppComponent;
import com.me.events.near.notification.OpenedNotificationHandler;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

public class BaseApplication extends android.support.multidex.MultiDexApplication {

    AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The core is built with disabled(false), so crash reporting is switched on before Fabric
        // starts with it.
        CrashlyticsCore conf = new CrashlyticsCore.Builder().disabled(false).build();
        Fabric.with(this, new Crashlytics.Builder().core(conf).build());

        // Opened notifications go to OpenedNotificationHandler, which gets the application
        // context. The device unsubscribes when notifications are turned off, and nothing is
        // displayed while the app is in the foreground.
        OneSignal.startInit(this).setNotificationOpenedHandler(new OpenedNotificationHandler(getApplicationContext()))
                .unsubscribeWhenNotificationsAreDisabled(true)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .init();
    }

    public AppComponent getAppComponent() {
        // The component is built on the first call, with AppModule receiving this application. The
        // same instance is returned on every later call.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return appComponent;
    }

}
