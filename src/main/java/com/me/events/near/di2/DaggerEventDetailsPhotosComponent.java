package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.PhotosModule;
import com.me.events.near.providers.PhotosPresenterFactory;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment_MembersInjector;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosPresenter;
import com.me.events.near.util.EventBus;

/**
 * Unlike the other di2 components, the presenter here takes only the module, not any appComponent
 * provider.
 */
public final class DaggerEventDetailsPhotosComponent implements EventDetailsPhotosComponent {
  private javax.a.a_2<EventBus> provideHelperProvider;

  private javax.a.a_2<EventDetailsPhotosPresenter> presenterProvider;

  private a.a_2<EventDetailsPhotosFragment> eventDetailsPhotosFragmentMembersInjector;

  private DaggerEventDetailsPhotosComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          // Read from the builder during initialize; the EventBus is fetched from appComponent on
          // each b().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus b() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return a.a.c_2.a(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in a.a.a_2.a per component instance; two components built from one builder each get
    // their own wrapper.
    this.presenterProvider =
        a.a.a_2.a(PhotosPresenterFactory.create(builder.photosModule));

    // Last, since it reads both providers assigned above.
    this.eventDetailsPhotosFragmentMembersInjector =
        EventDetailsPhotosFragment_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(EventDetailsPhotosFragment fragment) {
    eventDetailsPhotosFragmentMembersInjector.a(fragment);
  }

  public static final class Builder {
    private PhotosModule photosModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EventDetailsPhotosComponent build() {
      // photosModule is checked before appComponent; its message is thrown when both are missing.
      if (photosModule == null) {
        throw new IllegalStateException(PhotosModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventDetailsPhotosComponent(this);
    }

    public Builder photosModule(PhotosModule photosModule) {
      this.photosModule = a.a.c_2.a(photosModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
