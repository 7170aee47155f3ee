/*
 * Binds the six view fields of BottomBarActivity by id and clears them again on unbind. Each
 * lookup throws an exception naming the field if the id is missing from the view tree or the view
 * has a different type. unbind nulls the fields and the stored target, so any later unbind call
 * does nothing.
 */
package com.me.events.near.ui.bottombar;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.me.events.near.R;

public class BottomBarActivity_ViewBinding<T extends BottomBarActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is what turns repeat unbind calls into
     * no-ops.
     */
    protected T target;

    public BottomBarActivity_ViewBinding(T target, View view) {
        this.target = target;

        // The quoted field description appears only in the error thrown when a view is missing or
        // has the wrong type.
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.bottomNavigation = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bottomNavigation, "field 'bottomNavigation'", AHBottomNavigation.class);
        target.floatingActionMenu = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.floatingActionMenu, "field 'floatingActionMenu'", FloatingActionMenu.class);
        target.floatingActionButtonMap = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.floatingActionButtonMap, "field 'floatingActionButtonMap'", FloatingActionButton.class);
        target.floatingActionButtonCalendar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.floatingActionButtonCalendar, "field 'floatingActionButtonCalendar'", FloatingActionButton.class);
        target.floatingActionButtonSearch = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.floatingActionButtonSearch, "field 'floatingActionButtonSearch'", FloatingActionButton.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Second and later unbind calls return here.
        if (target == null) {
            return;
        }
        // Nulling the fields drops the activity's references into the view tree.
        target.coordinatorLayout = null;
        target.bottomNavigation = null;
        target.floatingActionMenu = null;
        target.floatingActionButtonMap = null;
        target.floatingActionButtonCalendar = null;
        target.floatingActionButtonSearch = null;
        this.target = null;
    }
}
