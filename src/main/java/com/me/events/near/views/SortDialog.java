/*
 * onCreateDialog injects preferences through EventDetailsInfoComponentImpl, then lists the names
 * from sortNames with the stored default checked. A pick maps the row index to
 * EventFilter.values()[which], hands it to the parent fragment and closes. The dialog must be
 * shown by a fragment that implements DataCallback, or the cast in the click handler fails.
 */
package com.me.events.near.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.callbacks.DataCallback;
import com.me.events.near.data.model.filter.EventFilter;
import com.me.events.near.di.module.ContextModule;
import com.me.events.near.di2.EventDetailsInfoComponentImpl;
import com.me.events.near.util.AppPreferences;

import javax.inject.Inject;

/**
 * The sort of the events list: the chosen EventFilter goes to the fragment that showed the dialog,
 * which implements DataCallback. The default sort of Settings is marked.
 */
public class SortDialog extends DialogFragment {

    @Inject
    AppPreferences preferences;

    public static SortDialog newInstance() {
        return new SortDialog();
    }

    /**
     * Each name's index is also its index into EventFilter.values() in both sort dialogs, so this
     * order and the enum's order must stay aligned.
     */
    static String[] sortNames(Context context) {
        return new String[]{context.getString(R.string.event_events_sort_location),
                context.getString(R.string.event_events_sort_Popularity),
                context.getString(R.string.event_events_sort_time)};
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come before the builder below reads preferences.
        EventDetailsInfoComponentImpl.builder()
                .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                .contextModule(new ContextModule())
                .build().inject(this);

        // The stored type is 1-based, so 1 is subtracted to get the row. For example, a stored 3
        // checks row 2, the third name. A stored 0 gives -1, and AlertDialog checks no row for -1.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.event_sort_title)
                .setSingleChoiceItems(sortNames(getActivity()),
                        preferences.getInt("default_filter_type") - 1,
                        (dialog, which) -> {
                            ((DataCallback) getParentFragment()).onDataLoaded(EventFilter.values()[which]);
                            dismiss();
                        })
                .create();
    }
}
