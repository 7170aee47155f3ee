/*
 * Fills a BaseActivity's package-private dataManager field with an EventBus taken from a provider.
 * getDataManager returns null until one of these methods has run on the activity.
 */
package com.me.events.near.base;

import com.me.events.near.util.EventBus;

public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
  private javax.inject.Provider<EventBus> dataManagerProvider;

  public BaseActivity_MembersInjector(javax.inject.Provider<EventBus> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null. A null activity fails with a
   * NullPointerException at the field write.
   */
  public static void injectDataManager(BaseActivity instance, javax.inject.Provider<EventBus> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
