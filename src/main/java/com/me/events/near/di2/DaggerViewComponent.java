package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.di.module.ViewModule;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;
import com.me.events.near.views.DistanceUnitDialog;
import com.me.events.near.views.DistanceUnitDialog_MembersInjector;

/**
 * Serves only DistanceUnitDialog; both providers delegate to appComponent on every b() call.
 */
public final class DaggerViewComponent implements ViewComponent {
  private javax.a.a_2<AppPreferences> provideLocationProvider;

  private javax.a.a_2<EventBus> provideHelperProvider;

  private a.a_2<DistanceUnitDialog> distanceUnitDialogMembersInjector;

  private DaggerViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideLocationProvider =
        new a.a.b_2<AppPreferences>() {
          // Taken from the builder once at initialize; later builder changes don't reach this
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences b() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return a.a.c_2.a(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHelperProvider =
        new a.a.b_2<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus b() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return a.a.c_2.a(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This create takes the location provider first, the reverse of the other members injectors
    // here; both must be assigned before this line.
    this.distanceUnitDialogMembersInjector =
        DistanceUnitDialog_MembersInjector.create(provideLocationProvider, provideHelperProvider);
  }

  @Override
  public void inject(DistanceUnitDialog dialog) {
    distanceUnitDialogMembersInjector.a(dialog);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ViewComponent build() {
      // Only appComponent is required; a ViewModule need not be supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewModule(ViewModule viewModule) {
      // The argument goes to a.a.c_2.a and is not stored.
      a.a.c_2.a(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
