// Working replacement for the yayandroid LocationManager library (not served here): how the device's GPS and network providers are used: how old and how coarse a last
// known fix may be, the update intervals, and how long to wait for each provider.
package com.yayandroid.locationmanager.configuration;

import com.yayandroid.locationmanager.constants.ProviderType;

public class DefaultProviderConfiguration {
    public final long requiredTimeInterval;
    public final long requiredDistanceInterval;
    public final float acceptableAccuracy;
    public final long acceptableTimePeriod;
    public final long gpsWaitPeriod;
    public final long networkWaitPeriod;

    private DefaultProviderConfiguration(Builder builder) {
        requiredTimeInterval = builder.requiredTimeInterval;
        requiredDistanceInterval = builder.requiredDistanceInterval;
        acceptableAccuracy = builder.acceptableAccuracy;
        acceptableTimePeriod = builder.acceptableTimePeriod;
        gpsWaitPeriod = builder.gpsWaitPeriod;
        networkWaitPeriod = builder.networkWaitPeriod;
    }

    public static class Builder {
        private long requiredTimeInterval = 5 * 60 * 1000;
        private long requiredDistanceInterval;
        private float acceptableAccuracy = 5f;
        private long acceptableTimePeriod = 5 * 60 * 1000;
        private long gpsWaitPeriod = 20 * 1000;
        private long networkWaitPeriod = 20 * 1000;

        public Builder requiredTimeInterval(long interval) {
            this.requiredTimeInterval = interval;
            return this;
        }

        public Builder requiredDistanceInterval(long interval) {
            this.requiredDistanceInterval = interval;
            return this;
        }

        public Builder acceptableAccuracy(float accuracy) {
            this.acceptableAccuracy = accuracy;
            return this;
        }

        public Builder acceptableTimePeriod(long period) {
            this.acceptableTimePeriod = period;
            return this;
        }

        /**
         * Only GPS and NETWORK change a wait here and nothing is range-checked; the library also
         * sets both waits for DEFAULT_PROVIDERS and throws on a negative value or on
         * GOOGLE_PLAY_SERVICES.
         */
        public Builder setWaitPeriod(int providerType, long milliseconds) {
            if (providerType == ProviderType.GPS) {
                gpsWaitPeriod = milliseconds;
            } else if (providerType == ProviderType.NETWORK) {
                networkWaitPeriod = milliseconds;
            }
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
