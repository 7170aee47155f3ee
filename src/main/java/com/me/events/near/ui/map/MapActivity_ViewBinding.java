/*
 * Binds the map screen's app bar, toolbar, MapView and ViewPager fields to views found by id, and
 * nulls them on unbind.
 */
package com.me.events.near.ui.map;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.me.events.near.R;

public class MapActivity_ViewBinding<T extends MapActivity>
        implements Unbinder {
    protected T target;

    public MapActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails immediately if the id is absent from source or the view has another
        // class, so a layout mismatch surfaces here.
        target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mapView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so unbind works once and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.appBarLayout = null;
        target.toolbar = null;
        target.mapView = null;
        target.viewPager = null;
        this.target = null;
    }
}
