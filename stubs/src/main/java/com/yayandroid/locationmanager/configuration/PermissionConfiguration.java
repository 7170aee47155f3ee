// Working replacement for the yayandroid LocationManager library (not served here): the permissions to ask for.
package com.yayandroid.locationmanager.configuration;

public class PermissionConfiguration {
    public final String[] requiredPermissions;

    private PermissionConfiguration(String[] requiredPermissions) {
        this.requiredPermissions = requiredPermissions;
    }

    public static class Builder {
        private String[] requiredPermissions = new String[0];

        public Builder requiredPermissions(String[] permissions) {
            this.requiredPermissions = permissions;
            return this;
        }

        public PermissionConfiguration build() {
            return new PermissionConfiguration(requiredPermissions);
        }
    }
}
