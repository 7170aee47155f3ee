/*
 * Reports whether location is on, meaning the GPS or the network provider is enabled.
 */
package com.me.events.near.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
        // The network provider alone is enough, so true does not mean GPS is available.
        if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)||manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return true;
        else
            return false;
    }
}
