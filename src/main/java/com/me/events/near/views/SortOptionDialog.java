/*
 * Uses the application's AppComponent directly, with no members injection: getLocationProvider()
 * reads and writes the stored type, and getHelper() posts the choice. The row names come from
 * SortDialog.sortNames, so both sort dialogs show the same list in the same order.
 */
package com.me.events.near.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.model.filter.EventFilter;
import com.me.events.near.di.AppComponent;

/**
 * The default sort of Settings. The choice is stored as "default_filter_type" (1 distance,
 * 2 popularity, 3 time) and posted on the bus, so the Settings rows reload.
 */
public class SortOptionDialog extends DialogFragment {

    public static SortOptionDialog newInstance() {
        return new SortOptionDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The click lambda captures this component, so both calls inside it go through this same
        // instance.
        AppComponent component = ((BaseApplication) getActivity().getApplication()).getAppComponent();
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.event_sort_title)
                .setSingleChoiceItems(SortDialog.sortNames(getActivity()),
                        component.getLocationProvider().getInt("default_filter_type") - 1,
                        (dialog, which) -> {
                            EventFilter filter = EventFilter.values()[which];
                            // The stored value is filter.getTYPE(), not which. The preselection
                            // above subtracts one from it, so the checked row is right only while
                            // each TYPE equals its index plus one.
                            component.getLocationProvider().putInt("default_filter_type", filter.getTYPE());
                            // The EventFilter object itself is posted, whereas DistanceUnitDialog
                            // posts an Integer.
                            component.getHelper().post(filter);
                            dismiss();
                        })
                .create();
    }
}
