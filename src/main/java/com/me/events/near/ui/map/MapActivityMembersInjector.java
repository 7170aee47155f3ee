/*
 * Fills a MapActivity's injected fields: the base-class event bus via
 * BaseActivity_MembersInjector, then the presenter from its provider.
 */
package com.me.events.near.ui.map;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

public final class MapActivityMembersInjector
        implements dagger.MembersInjector<MapActivity> {
    private final javax.inject.Provider<EventBus> dataManagerProvider;
    private final javax.inject.Provider<MapPresenter> presenterProvider;

    public MapActivityMembersInjector(javax.inject.Provider<EventBus> dataManagerProvider, javax.inject.Provider<MapPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
        assert (dataManagerProvider != null);
        this.dataManagerProvider = dataManagerProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MapActivity> create(javax.inject.Provider<EventBus> dataManagerProvider, javax.inject.Provider<MapPresenter> presenterProvider) {
        return new MapActivityMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MapActivity activity) {
        if (activity == null) {
            // A null activity is rejected before either provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectDataManager(activity, this.dataManagerProvider);
        // get() runs on every injection; the provider's scope decides whether the presenter
        // instance is shared.
        activity.presenter = this.presenterProvider.get();
    }
}
