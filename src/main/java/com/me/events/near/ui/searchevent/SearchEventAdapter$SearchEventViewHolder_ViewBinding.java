/*
 * Looks up the six views of one event card by id and assigns them to the matching fields of a
 * SearchEventViewHolder. unbind detaches the holder from this binding and nulls those fields. A
 * second unbind call is rejected.
 */
package com.me.events.near.ui.searchevent;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class SearchEventAdapter$SearchEventViewHolder_ViewBinding<T extends SearchEventAdapter.SearchEventViewHolder> implements Unbinder {
  protected T target;

  public SearchEventAdapter$SearchEventViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has another type,
    // and the error names the quoted field. All six must therefore exist in the inflated card.
    target.viewEvent = Utils.findRequiredViewAsType(source, R.id.viewEvent, "field 'viewEvent'", CardView.class);
    target.imgEventCover = Utils.findRequiredViewAsType(source, R.id.imgEventCover, "field 'imgEventCover'", ImageView.class);
    target.txtEventTime = Utils.findRequiredViewAsType(source, R.id.txtEventTime, "field 'txtEventTime'", TextView.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
    target.txtEventVenue = Utils.findRequiredViewAsType(source, R.id.txtEventVenue, "field 'txtEventVenue'", TextView.class);
    target.txtEventGoing = Utils.findRequiredViewAsType(source, R.id.txtEventGoing, "field 'txtEventGoing'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no view references after this.
    target.viewEvent = null;
    target.imgEventCover = null;
    target.txtEventTime = null;
    target.txtEventName = null;
    target.txtEventVenue = null;
    target.txtEventGoing = null;
  }
}
