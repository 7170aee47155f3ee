/*
 * Fills SearchActivity's injected members, which are an EventBus and a SearchPresenter. The
 * Builder needs a SearchModule and an AppComponent before build(). initialize wraps AppComponent's
 * getHelper and getLocationProvider in providers that call through on each get(). It builds the
 * presenter provider from the module and the AppPreferences provider, then passes the EventBus and
 * presenter providers to the activity's members injector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.SearchModule;
import com.me.events.near.providers.SearchPresenterFactory;
import com.me.events.near.ui.search.SearchActivity;
import com.me.events.near.ui.search.SearchActivity_MembersInjector;
import com.me.events.near.ui.search.SearchPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Built like the Dagger components beside it: EventBus and AppPreferences come from appComponent
 * on every get(); the presenter provider goes through DoubleCheck.provider.
 */
public final class SearchComponentImpl {
  /**
   * Calls appComponent.getHelper() on every get(); this class keeps no EventBus of its own.
   */
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  /**
   * DoubleCheck.provider keeps the first SearchPresenter it creates, so all injections through one
   * component share that presenter.
   */
  private javax.inject.Provider<SearchPresenter> presenterProvider;

  private dagger.MembersInjector<SearchActivity> searchActivityMembersInjector;

  private SearchComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Read from the builder once, when the factory is created.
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

    // Needs provideLocationProvider to be assigned already, because SearchPresenterFactory.create
    // takes it as an argument.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(builder.searchModule, provideLocationProvider));

    // The activity receives the EventBus and presenter providers; AppPreferences is passed on only
    // to the presenter factory.
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(provideHelperProvider, presenterProvider);
  }

  /**
   * Sets the activity's members from the providers, so the presenter is created on the first
   * injection and reused after that.
   */
  public void inject(SearchActivity target) {
    searchActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks searchModule before appComponent, so when both are missing the exception names
     * SearchModule.
     */
    public SearchComponentImpl build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // Rejects null at once with NullPointerException rather than leaving build to report the
      // module as missing.
      this.searchModule = dagger.internal.Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
