package com.me.events.near.ui.eventdetails.photos;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.photos.PhotoPage;

/**
 * On success the presenter calls hideLoading, then showPhotos. On failure it calls only
 * hideLoading.
 */
public interface EventDetailsPhotosView extends BaseView {

    /**
     * Shows loaded photos.
     * @param response - photos response from API
     */
    void showPhotos(PhotoPage response);

    /**
     * Hides loading panel.
     */
    void hideLoading();

}
