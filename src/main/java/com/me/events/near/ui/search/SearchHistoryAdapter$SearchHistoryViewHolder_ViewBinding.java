package com.me.events.near.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class SearchHistoryAdapter$SearchHistoryViewHolder_ViewBinding<T extends SearchHistoryAdapter.SearchHistoryViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Sets each bound field of the holder from the view with the matching id. Each id must exist in
   * the row layout with the given type.
   */
  public SearchHistoryAdapter$SearchHistoryViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.imageIcon = Utils.a(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    target.itemHistory = Utils.a(view, R.id.itemHistory, "field 'itemHistory'",
        LinearLayout.class);
    target.txtPlace = Utils.a(view, R.id.txtPlace, "field 'txtPlace'", TextView.class);
  }
}
