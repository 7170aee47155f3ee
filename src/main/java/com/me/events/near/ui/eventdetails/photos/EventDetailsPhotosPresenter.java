package com.me.events.near.ui.eventdetails.photos;

import com.me.events.near.base.MvpView;

/**
 * Presenter for the photos screen. It reports back through EventDetailsPhotosView.
 */
public interface EventDetailsPhotosPresenter extends MvpView<EventDetailsPhotosView> {

    /**
     * Loads list of photos of an event.
     * @param id - event id
     */
    void loadPhotos(String id);

}
