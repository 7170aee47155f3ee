// Stand-in for an outside library that no registry serves (Uber rides): a button that opens a ride request to the drop-off it was given, from the
// rider's own location; no ride service is reached.
package com.uber.sdk.android.rides;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

public class RideRequestButton extends Button {
    private RideParameters parameters;

    public RideRequestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ride there");
        setOnClickListener(view -> requestRide());
    }

    public void setRideParameters(RideParameters parameters) {
        this.parameters = parameters;
    }

    private void requestRide() {
        if (parameters == null) {
            return;
        }
        Uri uri = Uri.parse("https://m.uber.com/ul/").buildUpon()
                .appendQueryParameter("action", "setPickup")
                .appendQueryParameter("pickup", "my_location")
                .appendQueryParameter("dropoff[latitude]", String.valueOf(parameters.dropoffLatitude))
                .appendQueryParameter("dropoff[longitude]", String.valueOf(parameters.dropoffLongitude))
                .appendQueryParameter("dropoff[nickname]", parameters.dropoffNickname)
                .appendQueryParameter("dropoff[formatted_address]", parameters.dropoffAddress)
                .build();
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
