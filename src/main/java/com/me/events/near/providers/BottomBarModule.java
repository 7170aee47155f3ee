package com.me.events.near.providers;

import com.me.events.near.ui.bottombar.BottomBarPresenter;
import com.me.events.near.ui.bottombar.BottomBarPresenterImpl;
import com.me.events.near.ui.bottombar.BottomBarView;
import com.me.events.near.util.AppPreferences;

/**
 * Declares no presenter state; the view it holds is not passed to the presenter.
 */
public class BottomBarModule {

    private BottomBarView view;

    public BottomBarModule(BottomBarView view) {
        this.view = view;
    }

    /**
     * Each call builds a new BottomBarPresenterImpl backed only by the given preferences.
     */
    public BottomBarPresenter createPresenter(AppPreferences appPreferences){
        return new BottomBarPresenterImpl(appPreferences);
    }
}
