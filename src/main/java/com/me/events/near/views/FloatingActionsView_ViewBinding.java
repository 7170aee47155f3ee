package com.me.events.near.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.me.events.near.R;

/**
 * Fills the three fields by id; the divider is bound as a plain View without a type cast.
 */
public class FloatingActionsView_ViewBinding<T extends FloatingActionsView> implements Unbinder {
  protected T target;

  public FloatingActionsView_ViewBinding(T target, View source) {
    this.target = target;

    target.textActionOne = b_2.a(source, R.id.textActionOne, "field 'textActionOne'", TextView.class);
    target.textActionTwo = b_2.a(source, R.id.textActionTwo, "field 'textActionTwo'", TextView.class);
    target.divider = b_2.a(source, R.id.divider, "field 'divider'");
  }
}
