/*
 * Connects a WeekendViewHolder to its header layout by finding the header TextView and the nested
 * RecyclerView by id in the source view and storing them on the target; unbind nulls both and
 * forgets the target.
 */
package com.me.events.near.ui.events;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class EventsAdapter$WeekendViewHolder_ViewBinding
        <T extends EventsAdapter.WeekendViewHolder> implements Unbinder {
    protected T target;

    public EventsAdapter$WeekendViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.textHeaderName = Utils
                .findRequiredViewAsType(source, R.id.textHeaderName, "field 'textHeaderName'",
                   TextView.class);
        // This runs inside the holder's ButterKnife.bind call, so weekendRecyclerView is already
        // set when the holder goes on to attach its layout manager and adapter.
        target.weekendRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.weekendRecyclerView, "field 'weekendRecyclerView'",
                   RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.textHeaderName = null;
        target.weekendRecyclerView = null;

        this.target = null;
    }
}
