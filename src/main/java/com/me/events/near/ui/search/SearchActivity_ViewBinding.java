/*
 * Butter Knife binding for SearchActivity. The constructor looks up the app bar, toolbar and
 * history list in the given view and assigns them to the activity's fields; unbind sets them back
 * to null. Each lookup is required, so a missing view or a wrong type fails at binding time.
 */
package com.me.events.near.ui.search;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'",
        AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.historyRecyclerView =
        Utils.findRequiredViewAsType(view, R.id.historyRecyclerView, "field 'historyRecyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.appBarLayout = null;
    target.toolbar = null;
    target.historyRecyclerView = null;
    this.target = null;
  }
}
