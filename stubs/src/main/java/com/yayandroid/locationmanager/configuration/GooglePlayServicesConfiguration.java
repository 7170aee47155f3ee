// Working replacement for the yayandroid LocationManager library (not served here): settings for Google Play services' location; these machines have no Play services, so
// the manager always falls back to the device's own providers.
package com.yayandroid.locationmanager.configuration;

public class GooglePlayServicesConfiguration {
    public final boolean fallbackToDefault;

    private GooglePlayServicesConfiguration(boolean fallbackToDefault) {
        this.fallbackToDefault = fallbackToDefault;
    }

    public static class Builder {
        private boolean fallbackToDefault = true;

        public Builder fallbackToDefault(boolean fallback) {
            this.fallbackToDefault = fallback;
            return this;
        }

        public Builder askForGooglePlayServices(boolean ask) {
            return this;
        }

        public Builder askForSettingsApi(boolean ask) {
            return this;
        }

        public Builder failOnSettingsApiSuspended(boolean fail) {
            return this;
        }

        public Builder ignoreLastKnowLocation(boolean ignore) {
            return this;
        }

        public GooglePlayServicesConfiguration build() {
            return new GooglePlayServicesConfiguration(fallbackToDefault);
        }
    }
}
