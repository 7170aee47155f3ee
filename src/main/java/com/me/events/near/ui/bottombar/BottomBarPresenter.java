/*
 * Presenter contract for the bottom-bar screen, adding loadEvents to MvpPresenter.
 */
package com.me.events.near.ui.bottombar;

import com.me.events.near.base.MvpPresenter;

public interface BottomBarPresenter extends MvpPresenter<BottomBarView> {

	void loadEvents();
}
