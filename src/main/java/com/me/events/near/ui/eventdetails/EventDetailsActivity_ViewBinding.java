/*
 * Binds the activity's five view fields to views found by id under the given root view, and sets
 * them back to null on unbind. findRequiredViewAsType fails when an id is missing or the view has
 * another type, naming the field in the message.
 */
package com.me.events.near.ui.eventdetails;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.me.events.near.R;

public class EventDetailsActivity_ViewBinding<T extends EventDetailsActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind and checked at its start, so a second unbind throws.
   */
  protected T target;

  public EventDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.floatingActionButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'",
              FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; later calls throw because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.appBarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.floatingActionButton = null;
    this.target = null;
  }
}
