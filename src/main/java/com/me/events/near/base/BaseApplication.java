package com.me.events.near.base;

import com.b.a.c.i;
import com.me.events.near.di.AppComponent;
import com.me.events.near.di.AppModule;
import com.me.events.near.di.DaggerAppComponent;
import com.me.events.near.notification.OpenedNotificationHandler;
import com.onesignal.aj;

public class BaseApplication extends android.support.b.b_2 {

    AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        i conf = new i.a_2().a(false).a();
        b.a.a.a.c_2.a(this, new com.b.a.a_2.a_3().a(conf).a());

        // The application context is passed, so the handler keeps no reference to an activity.
        aj.a(this).a(new OpenedNotificationHandler(getApplicationContext()))
                .a(true)
                .a(aj.k.None)
                .a();
    }

    /**
     * Built lazily on the first call; later calls return that same component.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return appComponent;
    }

}
