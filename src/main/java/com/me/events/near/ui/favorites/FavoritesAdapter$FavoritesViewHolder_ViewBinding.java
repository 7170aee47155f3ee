/*
 * Looks up the six views of a favorites row by id, stores them in the holder's fields, and clears
 * those fields again; the constructor does every lookup at once, and unbind may run only once
 * after it.
 */
package com.me.events.near.ui.favorites;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class FavoritesAdapter$FavoritesViewHolder_ViewBinding<T extends FavoritesAdapter.FavoritesViewHolder>
        implements Unbinder {
    protected T target;

    public FavoritesAdapter$FavoritesViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails during construction when the id is absent from source or
        // the view is not of the given class, and the quoted field name appears in that failure
        // message, so a layout change surfaces here rather than as a later null field.
        target.viewEvent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewEvent, "field 'viewEvent'", CardView.class);
        target.imgEventCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgEventCover, "field 'imgEventCover'", ImageView.class);
        target.txtEventTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEventTime, "field 'txtEventTime'", TextView.class);
        target.txtEventName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
        target.txtEventVenue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEventVenue, "field 'txtEventVenue'", TextView.class);
        target.txtEventGoing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEventGoing, "field 'txtEventGoing'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewEvent = null;
        target.imgEventCover = null;
        target.txtEventTime = null;
        target.txtEventName = null;
        target.txtEventVenue = null;
        target.txtEventGoing = null;
        // Nulling target is what makes a second unbind throw.
        this.target = null;
    }
}
