/*
 * Builds and caches two Retrofit instances, one for the events API and one for the graph API, each
 * created on its first request. Both use 30-second read and connect timeouts, Stetho network
 * inspection, Gson conversion and RxJava 2 call adapters. Each base URL comes from a system
 * property, with a built-in default.
 */
package com.me.events.near.data.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Null until the matching getter first runs, then reused for every later call.
     */
    private static Retrofit apiRetrofit = null;
    private static Retrofit graphRetrofit = null;
    /**
     * Assigned only when getApiRetrofit first builds its instance, so it reads null before that
     * call.
     */
    public static String baseUrl;


    public static Retrofit getApiRetrofit() {
        if (apiRetrofit == null) {
            // The events.api.url system property overrides the default. Retrofit rejects a base
            // URL whose path does not end in a slash, so any override must keep the trailing
            // slash.
            baseUrl = System.getProperty("events.api.url", "http://203.0.113.10:3001/");
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new StethoInterceptor())

                    .connectTimeout(30, TimeUnit.SECONDS);

            apiRetrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).client(httpClient.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return apiRetrofit;
    }

    public static Retrofit getGraphRetrofit() {
        if (graphRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new StethoInterceptor())

                    .connectTimeout(30, TimeUnit.SECONDS);

            // Uses the same client setup as the events API; the graph.api.url system property
            // overrides the default base.
            graphRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("graph.api.url", "https://graph.facebook.com"))
                    .addConverterFactory(GsonConverterFactory.create()).client(httpClient.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return graphRetrofit;
    }

}
