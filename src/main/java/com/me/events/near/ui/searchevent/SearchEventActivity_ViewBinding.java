/*
 * Finds the search bar and the results list in the inflated view by id and stores them in the
 * activity's fields. unbind clears both fields and may be called only once.
 */
package com.me.events.near.ui.searchevent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;
import com.me.events.near.views.EmptyStateRecyclerView;
import com.me.events.near.views.Searchbar;

public class SearchEventActivity_ViewBinding<T extends SearchEventActivity> implements Unbinder {
  protected T target;

  public SearchEventActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.searchToolbar, "field 'searchToolbar'", Searchbar.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", EmptyStateRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity lives on.
    target.searchToolbar = null;
    target.searchRecyclerView = null;
  }
}
