/*
 * Each get call builds a new BottomBarPresenter. It fetches AppPreferences from the provider and
 * passes them to BottomBarModule.createPresenter.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.bottombar.BottomBarPresenter;
import com.me.events.near.util.AppPreferences;

public final class BottomBarPresenterFactory implements dagger.internal.Factory {
  private final BottomBarModule module;
  private final javax.inject.Provider<AppPreferences> sourceProvider;

  public BottomBarPresenterFactory(BottomBarModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // argument is stored unchecked and fails later inside get.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public BottomBarPresenter get() {
    // A null result from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BottomBarPresenter> create(BottomBarModule module, javax.inject.Provider<AppPreferences> sourceProvider) {
    return new BottomBarPresenterFactory(module, sourceProvider);
  }
}
