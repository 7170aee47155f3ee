/*
 * Connects an EventsFragment to its layout: the constructor finds six required views by id, stores
 * them on the fragment, and wires the error button's clicks to checkout. unbind nulls those
 * fields, removes the click listener and drops the target, so calling it twice throws.
 */
package com.me.events.near.ui.events;

import android.support.annotation.CallSuper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class EventsFragment_ViewBinding<T extends EventsFragment>
        implements Unbinder {
    protected T target;
    /**
     * Kept apart from the fragment's errorButton field so unbind can still detach the listener
     * after that field is cleared.
     */
    private View errorButtonView;

    public EventsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'",
                AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.eventsRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'eventsRecyclerView'",
                   RecyclerView.class);
        target.loadingText = Utils
                .findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'",
                   TextView.class);
        target.erroText = Utils
                .findRequiredViewAsType(source, R.id.erroText, "field 'erroText'", TextView.class);
        View view;
        // Found uncast first so the same view serves both the field and the click listener.
        view = Utils
                .findRequiredView(source, R.id.errorButton, "field 'errorButton' and method 'checkout'");
        target.errorButton = Utils
                .castView(view, R.id.errorButton, "field 'errorButton'", Button.class);
        errorButtonView = view;
        // A debouncing listener drops a click that follows another one too closely, then calls
        // checkout on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.appBarLayout = null;
        target.toolbar = null;
        target.eventsRecyclerView = null;
        target.loadingText = null;
        target.erroText = null;
        target.errorButton = null;

        // Removing the listener stops the button from calling checkout on a fragment whose views
        // have been released.
        errorButtonView.setOnClickListener(null);
        errorButtonView = null;
        this.target = null;
    }
}
