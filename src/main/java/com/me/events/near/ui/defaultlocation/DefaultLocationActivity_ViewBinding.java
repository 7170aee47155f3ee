/*
 * Assigns the activity's six view fields from views found by id under a source view, and clears
 * them again on unbind. Each lookup throws if its view is missing or has another type, so a layout
 * that lacks any of these ids fails when binding, not when the field is first used.
 */
package com.me.events.near.ui.defaultlocation;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class DefaultLocationActivity_ViewBinding<T extends DefaultLocationActivity> implements Unbinder {

  protected T target;

  public DefaultLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchNear = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switchNear, "field 'switchNear'", SwitchCompat.class);
    target.switchLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switchLocation, "field 'switchLocation'", SwitchCompat.class);
    target.btnTextClear = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnTextClear, "field 'btnTextClear'", ImageView.class);
    target.search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBarLayout = null;
    target.toolbar = null;
    target.switchNear = null;
    target.switchLocation = null;
    target.btnTextClear = null;
    target.search = null;

    this.target = null;
  }
}
