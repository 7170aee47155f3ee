package com.me.events.near.base;

import com.me.events.near.util.EventBus;

public final class BaseActivity_MembersInjector implements a.a_2<BaseActivity> {
  private javax.a.a_2<EventBus> dataManagerProvider;

  /**
   * Rejects a null instance before the provider is touched.
   */
  @Override
  public void a(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
  }

  /**
   * No null check here; the instance must be non-null.
   */
  public static void injectDataManager(BaseActivity instance, javax.a.a_2<EventBus> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }
}
