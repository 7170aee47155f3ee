/*
 * Presenter that fetches an event's photos through the Retrofit API and reports to the attached
 * view. The request runs on the IO scheduler and its result is delivered on the main thread. On
 * success it hides the loading panel and then shows the photos; on failure it logs and only hides
 * the panel.
 */
package com.me.events.near.ui.eventdetails.photos;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.photos.PhotoPage;
import com.me.events.near.data.network.ApiInterface;

import retrofit2.Retrofit;

/**
 * EventDetailsPhotosPresenter implementation.
 */
public class EventDetailsPhotosPresenterImpl extends BasePresenter<EventDetailsPhotosView>
        implements EventDetailsPhotosPresenter {

    private ApiInterface apiService;
    /**
     * Sent as the access token argument with each photos request.
     */
    private String accessToken = "YOUR_APP_ID|YOUR_APP_SECRET";

    public EventDetailsPhotosPresenterImpl(Retrofit retrofit) {
        this.apiService = retrofit.create(ApiInterface.class);
    }

    @Override
    public void loadPhotos(String id) {
        // The subscription is added to the inherited disposables collection.
        disposables.add(
                apiService.getEventPhotos(id, "images", accessToken)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(this::onPhotosLoaded, this::onError));
    }

    private void onError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        getView().hideLoading();
    }

    private void onPhotosLoaded(PhotoPage response) {
        getView().hideLoading();
        getView().showPhotos(response);
    }
}
