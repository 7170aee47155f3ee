package com.me.events.near.di;

import com.me.events.near.data.repository.EventRepository;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

import retrofit2.Retrofit;

/**
 * The di2 components call these getters again on every get() of the providers that forward to them.
 */
public interface AppComponent {

    Retrofit getRetrofit();

    EventBus getHelper();

    AppPreferences getLocationProvider();

    EventRepository getRepository();
}
