package com.me.events.near.ui.eventdetails.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.google.android.gms.maps.MapView;
import com.me.events.near.R;
import com.uber.sdk.android.rides.RideRequestButton;

public class EventDetailsLocationFragment_ViewBinding<T extends EventDetailsLocationFragment> implements Unbinder {
  protected T target;

  public EventDetailsLocationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.textEventLocation = b_2.a(source, R.id.textEventLocation, "field 'textEventLocation'", TextView.class);
    target.eventMap = b_2.a(source, R.id.eventMap, "field 'eventMap'", MapView.class);
    target.rideRequestButton = b_2.a(source, R.id.rideRequestButton, "field 'rideRequestButton'", RideRequestButton.class);
  }
}
