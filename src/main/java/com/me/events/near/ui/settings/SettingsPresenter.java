/*
 * Settings presenter contract; loadSettings refreshes the attached view's labels.
 */
package com.me.events.near.ui.settings;

import com.me.events.near.base.MvpPresenter;

public interface SettingsPresenter extends MvpPresenter<SettingsView>{
    void loadSettings();
}
