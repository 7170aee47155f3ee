// Stand-in for an outside library that no registry serves (Uber rides): the drop-off of a ride request.
package com.uber.sdk.android.rides;

public class RideParameters {
    final double dropoffLatitude;
    final double dropoffLongitude;
    final String dropoffNickname;
    final String dropoffAddress;

    private RideParameters(Builder builder) {
        dropoffLatitude = builder.latitude;
        dropoffLongitude = builder.longitude;
        dropoffNickname = builder.nickname;
        dropoffAddress = builder.address;
    }

    public static class Builder {
        /**
         * Unset coordinates stay 0 here; the Uber SDK keeps them as null when no drop-off is
         * given.
         */
        private double latitude;
        private double longitude;
        private String nickname;
        private String address;

        public Builder setDropoffLocation(double latitude, double longitude, String nickname, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.nickname = nickname;
            this.address = address;
            return this;
        }

        public RideParameters build() {
            return new RideParameters(this);
        }
    }
}
