// Stand-in for Google Mobile Ads (not rebuilt): an ad request; nothing is fetched.
package com.google.android.gms.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Google Mobile Ads, these settings change nothing: AdView.loadAd ignores the request.
 */
public class AdRequest {
    final List<String> testDevices;
    final Location location;

    private AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        location = builder.location;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();
        private Location location;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
