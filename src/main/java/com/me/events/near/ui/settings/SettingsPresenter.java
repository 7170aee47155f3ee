package com.me.events.near.ui.settings;

import com.me.events.near.base.MvpView;

/**
 * Presenter contract for settings; loadSettings pushes all current values to the attached view.
 */
public interface SettingsPresenter extends MvpView<SettingsView>{
    void loadSettings();
}
