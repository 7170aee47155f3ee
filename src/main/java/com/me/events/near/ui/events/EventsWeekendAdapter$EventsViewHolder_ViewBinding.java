/*
 * Binds the five views of an event card to an EventsViewHolder's fields and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.me.events.near.ui.events;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.events.near.R;

public class EventsWeekendAdapter$EventsViewHolder_ViewBinding<T extends EventsWeekendAdapter.EventsViewHolder> implements Unbinder {
  protected T target;

  public EventsWeekendAdapter$EventsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewEvent = Utils.findRequiredViewAsType(source, R.id.viewEvent, "field 'viewEvent'", CardView.class);
    target.imgEventCover = Utils.findRequiredViewAsType(source, R.id.imgEventCover, "field 'imgEventCover'", ImageView.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
    target.txtEventVenue = Utils.findRequiredViewAsType(source, R.id.txtEventVenue, "field 'txtEventVenue'", TextView.class);
    target.txtEventGoing = Utils.findRequiredViewAsType(source, R.id.txtEventGoing, "field 'txtEventGoing'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null at the end of the first.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewEvent = null;
    target.imgEventCover = null;
    target.txtEventName = null;
    target.txtEventVenue = null;
    target.txtEventGoing = null;

    this.target = null;
  }
}
