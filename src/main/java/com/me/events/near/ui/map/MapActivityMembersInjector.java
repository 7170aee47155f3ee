package com.me.events.near.ui.map;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

public final class MapActivityMembersInjector
        implements a.a_2<MapActivity> {
    private final javax.a.a_2<EventBus> dataManagerProvider;
    private final javax.a.a_2<MapPresenter> presenterProvider;

    public MapActivityMembersInjector(javax.a.a_2<EventBus> dataManagerProvider, javax.a.a_2<MapPresenter> presenterProvider) {
        assert (dataManagerProvider != null);
        this.dataManagerProvider = dataManagerProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<MapActivity> create(javax.a.a_2<EventBus> dataManagerProvider, javax.a.a_2<MapPresenter> presenterProvider) {
        return new MapActivityMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void a(MapActivity activity) {
        // A null activity fails here with a clear message instead of at the first field write.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectDataManager(activity, this.dataManagerProvider);
        // The presenter is fetched from its provider on each injection.
        activity.presenter = this.presenterProvider.b();
    }
}
