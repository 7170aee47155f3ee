/*
 * Connects an EventsViewHolder to its item layout: the constructor finds each of the six required
 * views by id in the source view and stores it on the target, cast to the field's type, and unbind
 * nulls those fields again. The binding holds the target only until unbind, so unbind may run at
 * most once per binding.
 */
package com.me.events.near.ui.events;

import android.support.annotation.CallSuper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class EventsAdapter$EventsViewHolder_ViewBinding
        <T extends EventsAdapter.EventsViewHolder> implements Unbinder {
    protected T target;

    public EventsAdapter$EventsViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source; the quoted text names the field in the
        // exception raised when the view is missing or of another type.
        target.viewEvent = Utils.findRequiredViewAsType(source, R.id.viewEvent, "field 'viewEvent'",
                                 CardView.class);
        target.imgEventCover = Utils
                .findRequiredViewAsType(source, R.id.imgEventCover, "field 'imgEventCover'",
                   ImageView.class);
        target.txtEventTime = Utils
                .findRequiredViewAsType(source, R.id.txtEventTime, "field 'txtEventTime'",
                   TextView.class);
        target.txtEventName = Utils
                .findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'",
                   TextView.class);
        target.txtEventVenue = Utils
                .findRequiredViewAsType(source, R.id.txtEventVenue, "field 'txtEventVenue'",
                   TextView.class);
        target.txtEventGoing = Utils
                .findRequiredViewAsType(source, R.id.txtEventGoing, "field 'txtEventGoing'",
                   TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.viewEvent = null;
        target.imgEventCover = null;
        target.txtEventTime = null;
        target.txtEventName = null;
        target.txtEventVenue = null;
        target.txtEventGoing = null;

        this.target = null;
    }
}
