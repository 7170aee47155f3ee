package com.me.events.near.ui.bottombar;

import com.me.events.near.base.MvpView;

public interface BottomBarPresenter extends MvpView<BottomBarView> {

	void loadEvents();
}
