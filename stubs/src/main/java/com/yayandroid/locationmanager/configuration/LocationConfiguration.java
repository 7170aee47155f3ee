// Working replacement for the yayandroid LocationManager library (not served here): what the manager is to do.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    public final boolean keepTracking;
    public final PermissionConfiguration permissionConfiguration;
    public final GooglePlayServicesConfiguration googlePlayServicesConfiguration;
    public final DefaultProviderConfiguration defaultProviderConfiguration;

    private LocationConfiguration(Builder builder) {
        keepTracking = builder.keepTracking;
        permissionConfiguration = builder.permissionConfiguration;
        googlePlayServicesConfiguration = builder.googlePlayServicesConfiguration;
        defaultProviderConfiguration = builder.defaultProviderConfiguration;
    }

    public static class Builder {
        private boolean keepTracking;
        private PermissionConfiguration permissionConfiguration = new PermissionConfiguration.Builder().build();
        private GooglePlayServicesConfiguration googlePlayServicesConfiguration;
        /**
         * Defaults to a built configuration here, so build() never fails; the library throws from
         * build() when neither default providers nor Google Play services were configured.
         */
        private DefaultProviderConfiguration defaultProviderConfiguration = new DefaultProviderConfiguration.Builder().build();

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder askForPermission(PermissionConfiguration configuration) {
            this.permissionConfiguration = configuration;
            return this;
        }

        public Builder useGooglePlayServices(GooglePlayServicesConfiguration configuration) {
            this.googlePlayServicesConfiguration = configuration;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            this.defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
