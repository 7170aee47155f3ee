/*
 * Butter Knife binding for one history row holder. The constructor looks up the icon, the row
 * layout and the place text in the row view and assigns them to the holder; unbind sets them back
 * to null. Each lookup is required, so a missing view or a wrong type fails at binding time.
 */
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

  public SearchHistoryAdapter$SearchHistoryViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    target.itemHistory = Utils.findRequiredViewAsType(view, R.id.itemHistory, "field 'itemHistory'",
        LinearLayout.class);
    target.txtPlace = Utils.findRequiredViewAsType(view, R.id.txtPlace, "field 'txtPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageIcon = null;
    target.itemHistory = null;
    target.txtPlace = null;
    this.target = null;
  }
}
