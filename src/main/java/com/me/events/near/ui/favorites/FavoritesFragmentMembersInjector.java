/*
 * Fills a FavoritesFragment's injected fields: the base-class event bus through
 * BaseFragment_MembersInjector, then the presenter from its provider.
 */
package com.me.events.near.ui.favorites;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.EventBus;

public final class FavoritesFragmentMembersInjector
        implements dagger.MembersInjector<FavoritesFragment> {
    private final javax.inject.Provider<EventBus> dataManagerProvider;
    private final javax.inject.Provider<FavoritesPresenter> presenterProvider;

    public FavoritesFragmentMembersInjector(javax.inject.Provider<EventBus> dataManagerProvider,
            javax.inject.Provider<FavoritesPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider is
        // stored as is.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<FavoritesFragment> create(javax.inject.Provider<EventBus> dataManagerProvider,
            javax.inject.Provider<FavoritesPresenter> presenterProvider) {
        return new FavoritesFragmentMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FavoritesFragment fragment) {
        if (fragment == null) {
            // A null target is rejected before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectDataManager(fragment, this.dataManagerProvider);
        // get() is called on every injection; whether it returns a fresh presenter depends on how
        // the provider is scoped.
        fragment.presenter = this.presenterProvider.get();
    }
}
