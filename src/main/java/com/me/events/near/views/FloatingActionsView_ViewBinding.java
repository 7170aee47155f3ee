/*
 * Binds the two action TextViews and the divider by id into the target's fields. unbind nulls
 * those fields and works only once.
 */
package com.me.events.near.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class FloatingActionsView_ViewBinding<T extends FloatingActionsView> implements Unbinder {
  protected T target;

  public FloatingActionsView_ViewBinding(T target, View source) {
    this.target = target;

    target.textActionOne = Utils.findRequiredViewAsType(source, R.id.textActionOne, "field 'textActionOne'", TextView.class);
    target.textActionTwo = Utils.findRequiredViewAsType(source, R.id.textActionTwo, "field 'textActionTwo'", TextView.class);
    // The divider is stored as a plain View, so no type check or cast is needed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textActionOne = null;
    target.textActionTwo = null;
    target.divider = null;
    this.target = null;
  }
}
