/*
 * A Butter Knife binding that assigns the location label, map view and ride request button from
 * the layout to the fragment's fields. Each lookup throws if the id is missing or has the wrong
 * type. No click listeners are set here. unbind nulls the three fields and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.me.events.near.ui.eventdetails.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.me.events.near.R;
import com.uber.sdk.android.rides.RideRequestButton;

public class EventDetailsLocationFragment_ViewBinding<T extends EventDetailsLocationFragment> implements Unbinder {
  protected T target;

  public EventDetailsLocationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.textEventLocation = Utils.findRequiredViewAsType(source, R.id.textEventLocation, "field 'textEventLocation'", TextView.class);
    target.eventMap = Utils.findRequiredViewAsType(source, R.id.eventMap, "field 'eventMap'", MapView.class);
    target.rideRequestButton = Utils.findRequiredViewAsType(source, R.id.rideRequestButton, "field 'rideRequestButton'", RideRequestButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textEventLocation = null;
    target.eventMap = null;
    target.rideRequestButton = null;
    this.target = null;
  }
}
