/*
 * Builds the object graph that fills a SettingsFragment. The Builder collects a SettingsModule and
 * an AppComponent, and build() refuses to go on until both are set. The private constructor then
 * runs initialize(), which creates the providers in dependency order and finishes with the
 * fragment's members injector. That injector is the only thing inject() uses. One component
 * instance can inject any number of fragments, and all of them share its one presenter provider.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.SettingsModule;
import com.me.events.near.providers.SettingsPresenterFactory;
import com.me.events.near.ui.settings.SettingsFragment;
import com.me.events.near.ui.settings.SettingsFragment_MembersInjector;
import com.me.events.near.ui.settings.SettingsPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Built like the Dagger components beside it: EventBus and AppPreferences come from appComponent
 * on every get(); the presenter provider goes through DoubleCheck.provider.
 */
public final class SettingsComponentImpl {
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  /**
   * Because DoubleCheck memoizes, every fragment this component injects gets the same
   * SettingsPresenter instance.
   */
  private javax.inject.Provider<SettingsPresenter> presenterProvider;

  private dagger.MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private SettingsComponentImpl(Builder builder) {
    // This check runs only when assertions are enabled. The constructor is private and is reached
    // only from build(), which has already checked the builder's fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: provideLocationProvider must be assigned before the presenter factory
   * receives it, and both providers must exist before the members injector is created. Reordering
   * these steps would hand null providers onward.
   */
  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // The appComponent reference is captured once, here. Changing the Builder after build()
          // therefore does not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return provideHelper();
          }

          public EventBus provideHelper() {
            // A null from getHelper() fails here, on each get(), with a NullPointerException
            // carrying the message. It is not passed on to the fragment.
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

    // The factory receives the provider itself, not an AppPreferences value, so preferences are
    // looked up when the presenter is first built.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SettingsPresenterFactory.create(builder.settingsModule, provideLocationProvider));

    // The fragment receives both the EventBus provider and the shared presenter provider.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  public void inject(SettingsFragment target) {
    settingsFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * settingsModule is checked first, so when neither field is set the error names
     * SettingsModule.
     */
    public SettingsComponentImpl build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingsComponentImpl(this);
    }

    /**
     * A null argument is rejected right here. This means build() can only fail for a setter that
     * was never called.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = dagger.internal.Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
