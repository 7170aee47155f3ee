/*
 * Looks up the four slider views (app bar, toolbar, pager and indicator) by id in the activity's
 * view and stores them on the activity; unbind nulls them all again.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class EventDetailsPhotoSliderActivity_ViewBinding<T extends EventDetailsPhotoSliderActivity> implements Unbinder {
  protected T target;

  public EventDetailsPhotoSliderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each view to exist in the layout with the given type; the
    // quoted field name identifies the field when it does not.
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBarLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.indicator = null;

    // Dropping the target marks the binding as released, so a repeat unbind throws above.
    this.target = null;
  }
}
