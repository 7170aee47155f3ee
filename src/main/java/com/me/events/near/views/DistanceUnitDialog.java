/*
 * onCreateDialog first injects both fields through DaggerViewComponent, then builds a
 * single-choice AlertDialog with the current unit checked. A pick writes the index, posts it and
 * closes the dialog.
 */
package com.me.events.near.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.di.module.ViewModule;
import com.me.events.near.di2.DaggerViewComponent;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

/**
 * Lets the user pick kilometres or miles. The choice is stored as "default_distance_unit" (0 km,
 * 1 mi) and posted on the bus, so the Settings rows reload.
 */
public class DistanceUnitDialog extends DialogFragment {

    /**
     * The fields are package-private so DistanceUnitDialog_MembersInjector can assign them. Both
     * are null until onCreateDialog injects them.
     */
    AppPreferences preferences;
    EventBus eventBus;

    public static DistanceUnitDialog newInstance() {
        return new DistanceUnitDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection has to come first, because preferences is read a few lines below. It runs
        // again each time the dialog is recreated.
        DaggerViewComponent.builder()
                .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                .viewModule(new ViewModule())
                .build().inject(this);

        String[] units = {getString(R.string.event_km_caps), getString(R.string.event_mi_caps)};
        // A negative stored value, for example -1, is clamped to 0, so kilometres is checked.
        int current = Math.max(preferences.getInt("default_distance_unit"), 0);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.event_distance_title)
                .setSingleChoiceItems(units, current, (dialog, which) -> {
                    preferences.putInt("default_distance_unit", which);
                    // which is posted autoboxed as an Integer, 0 or 1.
                    eventBus.post(which);
                    dismiss();
                })
                .create();
    }
}
