/*
 * Binds the fragment's app bar, toolbar and empty-state list to their views by id, and nulls those
 * fields on unbind.
 */
package com.me.events.near.ui.favorites;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.me.events.near.R;
import com.me.events.near.views.EmptyStateRecyclerView;

public class FavoritesFragment_ViewBinding<T extends FavoritesFragment>
        implements Unbinder {
    protected T target;

    public FavoritesFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails right away if the id is missing from source or has another view class,
        // rather than leaving a null field.
        target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.favoritesRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.favoritesRecyclerView, "field 'favoritesRecyclerView'",
                EmptyStateRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind is single-use: target is cleared at the end, so a second call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.appBarLayout = null;
        target.toolbar = null;
        target.favoritesRecyclerView = null;
        this.target = null;
    }
}
