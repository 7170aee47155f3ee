/*
 * Fills the injected fields of BottomBarActivity from two providers. The EventBus provider goes to
 * BaseActivity_MembersInjector.injectDataManager, and the presenter provider supplies the
 * presenter field.
 */
package com.me.events.near.ui.bottombar;

import com.me.events.near.base.BaseActivity_MembersInjector;
import com.me.events.near.util.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BottomBarActivity_MembersInjector implements MembersInjector<BottomBarActivity> {
    private final Provider<EventBus> dependencyProvider;
    private final Provider<BottomBarPresenter> presenterProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider surfaces
     * later, when injectMembers calls get.
     */
    public BottomBarActivity_MembersInjector(Provider<EventBus> dependencyProvider, Provider<BottomBarPresenter> presenterProvider) {
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BottomBarActivity> create(Provider<EventBus> dependencyProvider, Provider<BottomBarPresenter> presenterProvider) {
        return new BottomBarActivity_MembersInjector(dependencyProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BottomBarActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are filled first, then presenter takes whatever
            // presenterProvider.get() returns at that moment.
            BaseActivity_MembersInjector.injectDataManager(instance, dependencyProvider);
            instance.presenter = presenterProvider.get();
        }
    }
}
