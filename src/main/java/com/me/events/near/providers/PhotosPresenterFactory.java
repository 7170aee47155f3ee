/*
 * Each get call returns the presenter built by PhotosModule.providePresenter. No providers are
 * needed, because the module obtains its own Retrofit instance.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosPresenter;

public final class PhotosPresenterFactory implements dagger.internal.Factory {
    private final PhotosModule module;

    public PhotosPresenterFactory(PhotosModule module) {
        assert module != null;
        this.module = module;
    }

    public EventDetailsPhotosPresenter get() {
        // A null presenter becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<EventDetailsPhotosPresenter> create(PhotosModule module) {
        return new PhotosPresenterFactory(module);
    }
}
