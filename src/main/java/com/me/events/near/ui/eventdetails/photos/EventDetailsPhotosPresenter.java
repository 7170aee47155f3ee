package com.me.events.near.ui.eventdetails.photos;

import com.me.events.near.base.MvpPresenter;

/**
 * Presenter for the photos screen. It reports back through EventDetailsPhotosView.
 */
public interface EventDetailsPhotosPresenter extends MvpPresenter<EventDetailsPhotosView> {

    /**
     * Loads list of photos of an event.
     * @param id - event id
     */
    void loadPhotos(String id);

}
