/*
 * Holds the Application given to its constructor and supplies the four app-wide objects. Only the
 * AppPreferences method reads that Application, so the other three are static and need no module
 * instance.
 */
package com.me.events.near.di;

import android.app.Application;

import com.me.events.near.data.network.RetrofitProvider;
import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

public class AppModule {

    private final Application application;

    public AppModule(final Application application) {
        this.application = application;
    }

    Application getApplication() {
        return this.application;
    }

    static Retrofit provideRetrofit() {
        return RetrofitProvider.getApiRetrofit();
    }

    static EventBus provideHelper() {
        return new EventBus();
    }

    /**
     * Calls getApplicationContext on the stored Application, so a module built with null fails
     * here with a NullPointerException the first time this runs.
     */
    AppPreferences provideLocationProvider() {
        return new AppPreferences(application.getApplicationContext());
    }

    static EventRepository provideRepository() {
        return new EventRepository();
    }
}
