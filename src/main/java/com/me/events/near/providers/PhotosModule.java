/*
 * Supplies the event photos presenter. providePresenter takes no arguments and wraps the Retrofit
 * instance from RetrofitProvider.getGraphRetrofit in a new EventDetailsPhotosPresenterImpl.
 */
package com.me.events.near.providers;

import com.me.events.near.data.network.RetrofitProvider;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosPresenter;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosPresenterImpl;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosView;

public class PhotosModule {

    private EventDetailsPhotosView view;

    public PhotosModule(EventDetailsPhotosView view) {
        this.view = view;
    }

    public EventDetailsPhotosPresenter providePresenter(){
        return new EventDetailsPhotosPresenterImpl(RetrofitProvider.getGraphRetrofit());
    }

}
