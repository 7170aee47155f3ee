/*
 * Injects a BottomBarActivity from a BottomBarModule plus an AppComponent. The builder collects
 * both, and build() refuses to run without either. initialize turns them into providers: two
 * forwarding factories over appComponent, a presenter provider built from the module and the
 * AppPreferences provider, and a members injector fed the EventBus and presenter providers.
 * inject() only hands the activity to that injector, so the wiring is done once per component and
 * reused on every call.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.BottomBarModule;
import com.me.events.near.providers.BottomBarPresenterFactory;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.me.events.near.ui.bottombar.BottomBarActivity_MembersInjector;
import com.me.events.near.ui.bottombar.BottomBarPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Keeps no AppComponent instances itself; the EventBus and AppPreferences providers ask
 * appComponent on every get() call.
 */
public final class DaggerBottomBarComponent implements BottomBarActivityInjector {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  private javax.inject.Provider<BottomBarPresenter> presenterProvider;

  private dagger.MembersInjector<BottomBarActivity> bottomBarActivityMembersInjector;

  private DaggerBottomBarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep these assignments in this order: the presenter factory and the members injector receive
   * the provider fields as they stand, so moving either above the factories it uses would pass
   * null providers.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLocationProvider =
        new dagger.internal.Factory<AppPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppPreferences get() {
            return provideLocationProvider();
          }

          public AppPreferences provideLocationProvider() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes every get() on this provider return the same BottomBarPresenter for this
    // component, while a new component, even one built from the same builder, creates a new one.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            BottomBarPresenterFactory.create(builder.bottomBarModule, provideLocationProvider));

    this.bottomBarActivityMembersInjector =
        BottomBarActivity_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  @Override
  public void inject(BottomBarActivity activity) {
    bottomBarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BottomBarModule bottomBarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before appComponent, so a builder missing both reports the
     * BottomBarModule name in its IllegalStateException.
     */
    public BottomBarActivityInjector build() {
      if (bottomBarModule == null) {
        throw new IllegalStateException(BottomBarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBottomBarComponent(this);
    }

    public Builder bottomBarModule(BottomBarModule bottomBarModule) {
      this.bottomBarModule = dagger.internal.Preconditions.checkNotNull(bottomBarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
