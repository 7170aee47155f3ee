package com.me.events.near.ui.favorites;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.EventBus;

/**
 * Fills a FavoritesFragment's injected fields: first the base fragment's data manager, then the
 * presenter. The non-null checks on both providers run only when assertions are enabled.
 */
public final class FavoritesFragmentMembersInjector
        implements a.a_2<FavoritesFragment> {
    private final javax.a.a_2<EventBus> dataManagerProvider;
    private final javax.a.a_2<FavoritesPresenter> presenterProvider;

    public FavoritesFragmentMembersInjector(javax.a.a_2<EventBus> dataManagerProvider,
            javax.a.a_2<FavoritesPresenter> presenterProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<FavoritesFragment> create(javax.a.a_2<EventBus> dataManagerProvider,
            javax.a.a_2<FavoritesPresenter> presenterProvider) {
        return new FavoritesFragmentMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void a(FavoritesFragment fragment) {
        // A null fragment fails here with a clear message instead of at the first field write.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectDataManager(fragment, this.dataManagerProvider);
        // The presenter is fetched from its provider on each injection.
        fragment.presenter = this.presenterProvider.b();
    }
}
