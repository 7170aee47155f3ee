/*
 * Supplies the settings presenter. createPresenter returns a new SettingsPresenterImpl on each
 * call, built from the given AppPreferences.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.settings.SettingsPresenter;
import com.me.events.near.ui.settings.SettingsPresenterImpl;
import com.me.events.near.ui.settings.SettingsView;
import com.me.events.near.util.AppPreferences;

public class SettingsModule {

    private SettingsView view;

    public SettingsModule(SettingsView view) {
        this.view = view;
    }

    public SettingsPresenter createPresenter(AppPreferences appPreferences){
        return new SettingsPresenterImpl(appPreferences);
    }
}
