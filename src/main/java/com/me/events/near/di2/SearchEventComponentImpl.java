/*
 * Fills SearchEventActivity's injected members, which are an EventBus and a SearchEventPresenter.
 * The Builder must be given a SearchEventModule and an AppComponent. initialize wraps
 * AppComponent's getHelper and getLocationProvider in providers that call through on each get().
 * It makes the presenter provider from the module and the AppPreferences provider, and gives the
 * EventBus and presenter providers to SearchEventActivityInjector.
 */
package com.me.events.near.di2;

import com.me.events.near.di.AppComponent;
import com.me.events.near.providers.SearchEventModule;
import com.me.events.near.providers.SearchEventPresenterFactory;
import com.me.events.near.ui.searchevent.SearchEventActivity;
import com.me.events.near.ui.searchevent.SearchEventActivityInjector;
import com.me.events.near.ui.searchevent.SearchEventPresenter;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Built like the Dagger components beside it: EventBus and AppPreferences come from appComponent
 * on every get(); the presenter provider goes through DoubleCheck.provider.
 */
public final class SearchEventComponentImpl {
  /**
   * Not cached, so each get() asks appComponent for its EventBus again.
   */
  private javax.inject.Provider<EventBus> provideHelperProvider;

  private javax.inject.Provider<AppPreferences> provideLocationProvider;

  /**
   * DoubleCheck.provider returns the same SearchEventPresenter from every get() after the first,
   * for the life of this component.
   */
  private javax.inject.Provider<SearchEventPresenter> presenterProvider;

  private dagger.MembersInjector<SearchEventActivity> searchEventActivityMembersInjector;

  private SearchEventComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHelperProvider =
        new dagger.internal.Factory<EventBus>() {
          // Copied from the builder once, so the factory holds its own reference to the
          // AppComponent.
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

    // Built after provideLocationProvider because the factory takes that provider. Before that
    // point the field is still null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SearchEventPresenterFactory.create(builder.searchEventModule, provideLocationProvider));

    // Only the EventBus and presenter providers reach the activity; AppPreferences goes only to
    // the presenter factory.
    this.searchEventActivityMembersInjector = SearchEventActivityInjector.create(provideHelperProvider, presenterProvider);
  }

  /**
   * Sets the activity's members from the providers, creating the presenter on the first injection
   * and reusing it afterwards.
   */
  public void inject(SearchEventActivity target) {
    searchEventActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SearchEventModule searchEventModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks searchEventModule before appComponent, so when both are missing the exception names
     * SearchEventModule.
     */
    public SearchEventComponentImpl build() {
      if (searchEventModule == null) {
        throw new IllegalStateException(SearchEventModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchEventComponentImpl(this);
    }

    public Builder searchEventModule(SearchEventModule searchEventModule) {
      // A null module throws NullPointerException here, instead of build later reporting the
      // module as unset.
      this.searchEventModule = dagger.internal.Preconditions.checkNotNull(searchEventModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException at once.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
