// Working replacement for the yayandroid LocationManager library (not served here): asks for the
// location permission through the activity, then takes the device's location from Android's own
// LocationManager (a recent enough last known fix, or one update from GPS, then from the network,
// each within its wait period) and reports it; a refused permission, no provider on, or no fix in
// time is reported as a failure. Results and failures are handed on from the main looper.
package com.yayandroid.locationmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.listener.LocationListener;

public class LocationManager {
    static final int PERMISSION_REQUEST_CODE = 23;

    private final Context context;
    private final LocationConfiguration configuration;
    private final Activity activity;
    private final LocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private android.location.LocationListener updates;

    private LocationManager(Builder builder) {
        context = builder.context;
        configuration = builder.configuration;
        activity = builder.activity;
        listener = builder.listener;
    }

    public void get() {
        cancel();
        String[] missing = missingPermissions();
        if (missing.length == 0) {
            listener.onPermissionGranted(true);
            locate();
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, missing, PERMISSION_REQUEST_CODE);
        } else {
            handler.post(() -> listener.onLocationFailed(FailType.PERMISSION_DENIED));
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (updates != null) {
            systemManager().removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        cancel();
    }

    /**
     * Empty here; the library hands this result to its provider to finish the Google Play services
     * or GPS settings dialogs it starts.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (missingPermissions().length == 0) {
            listener.onPermissionGranted(false);
            locate();
        } else {
            handler.post(() -> listener.onLocationFailed(FailType.PERMISSION_DENIED));
        }
    }

    private String[] missingPermissions() {
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : configuration.permissionConfiguration.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    private android.location.LocationManager systemManager() {
        return (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    private void locate() {
        android.location.LocationManager manager = systemManager();
        boolean gps = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            handler.post(() -> listener.onLocationFailed(FailType.NETWORK_NOT_AVAILABLE));
            return;
        }
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration;
        Location best = null;
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        }
        if (best != null && System.currentTimeMillis() - best.getTime() <= providers.acceptableTimePeriod
                && (!best.hasAccuracy() || best.getAccuracy() <= providers.acceptableAccuracy)) {
            final Location fix = best;
            handler.post(() -> listener.onLocationChanged(fix));
            return;
        }
        requestUpdate(gps ? android.location.LocationManager.GPS_PROVIDER
                : android.location.LocationManager.NETWORK_PROVIDER, gps && network);
    }

    @SuppressWarnings("MissingPermission")
    private void requestUpdate(final String provider, final boolean networkNext) {
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration;
        updates = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (!configuration.keepTracking) {
                    cancel();
                }
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String name, int status, Bundle extras) {
                listener.onStatusChanged(name, status, extras);
            }

            @Override
            public void onProviderEnabled(String name) {
                listener.onProviderEnabled(name);
            }

            @Override
            public void onProviderDisabled(String name) {
                listener.onProviderDisabled(name);
            }
        };
        systemManager().requestLocationUpdates(provider, providers.requiredTimeInterval,
                providers.requiredDistanceInterval, updates, Looper.getMainLooper());
        long wait = android.location.LocationManager.GPS_PROVIDER.equals(provider)
                ? providers.gpsWaitPeriod : providers.networkWaitPeriod;
        handler.postDelayed(() -> {
            cancel();
            if (networkNext) {
                requestUpdate(android.location.LocationManager.NETWORK_PROVIDER, false);
            } else {
                listener.onLocationFailed(FailType.TIMEOUT);
            }
        }, wait);
    }

    public static class Builder {
        private final Context context;
        private LocationConfiguration configuration;
        private Activity activity;
        private LocationListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No checks here; the library's build() throws when no context or configuration was set,
         * whereas a missing configuration here fails only later, in get().
         */
        public LocationManager build() {
            return new LocationManager(this);
        }
    }
}
