/*
 * Connects a SponsoredViewHolder to its header layout by finding the header TextView and the
 * ViewPager by id in the source view and storing them on the target, and nulls both again in
 * unbind. The pager is looked up as a plain ViewPager, which is the type the holder's field
 * declares.
 */
package com.me.events.near.ui.events;

import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class EventsAdapter$SponsoredViewHolder_ViewBinding
        <T extends EventsAdapter.SponsoredViewHolder> implements Unbinder {
    protected T target;

    public EventsAdapter$SponsoredViewHolder_ViewBinding(T target,
                                                         View source) {
        this.target = target;

        target.textHeaderName = Utils
                .findRequiredViewAsType(source, R.id.textHeaderName, "field 'textHeaderName'",
                   TextView.class);
        target.horizontalInfiniteCycleViewPager = Utils
                .findRequiredViewAsType(source, R.id.horizontalInfiniteCycleViewPager,
                   "field 'horizontalInfiniteCycleViewPager'",
                   ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is cleared at the end of unbind, a repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.textHeaderName = null;
        target.horizontalInfiniteCycleViewPager = null;

        this.target = null;
    }
}
