/*
 * Injects an EventDetailsPhotosFragment from a PhotosModule and an AppComponent. The presenter
 * comes from the module alone through PhotosPresenterFactory, and only the EventBus is drawn from
 * appComponent. Both providers go to the members injector, which inject() calls for each fragment,
 * so the wiring is built once per component.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.PhotosModule;
import com.me.events.near.providers.PhotosPresenterFactory;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment_MembersInjector;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosPresenter;
import com.me.events.near.util.EventBus;

public final class DaggerEventDetailsPhotosComponent implements EventDetailsPhotosComponent {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<EventDetailsPhotosPresenter> presenterProvider;

  private dagger.MembersInjector<EventDetailsPhotosFragment> eventDetailsPhotosFragmentMembersInjector;

  private DaggerEventDetailsPhotosComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both provider fields must be set before the members injector line, since create() captures
   * their values then; moving it up would give it null providers.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Read from the builder during initialize; the EventBus is fetched from appComponent on
          // each get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck.provider per component instance; two components built from one builder each get
    // their own wrapper.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(PhotosPresenterFactory.create(builder.photosModule));

    this.eventDetailsPhotosFragmentMembersInjector =
        EventDetailsPhotosFragment_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(EventDetailsPhotosFragment fragment) {
    eventDetailsPhotosFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PhotosModule photosModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * With neither value set, the PhotosModule check fires first, so the IllegalStateException
     * names that module.
     */
    public EventDetailsPhotosComponent build() {
      if (photosModule == null) {
        throw new IllegalStateException(PhotosModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventDetailsPhotosComponent(this);
    }

    /**
     * A null module is refused here with a NullPointerException, so build() only fails on a module
     * that was never set.
     */
    public Builder photosModule(PhotosModule photosModule) {
      this.photosModule = dagger.internal.Preconditions.checkNotNull(photosModule);
      return this;
    }

    /**
     * Only the reference is kept; nothing is asked of appComponent until a provider's get() runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
