// Stand-in for Play Services' location settings request and its builder.
package com.google.android.gms.location;

public class LocationSettingsRequest {
    public LocationRequest request;

    public static class Builder {
        private final LocationSettingsRequest settingsRequest = new LocationSettingsRequest();

        public Builder addLocationRequest(LocationRequest request) {
            // This stub keeps only the last request, while Play Services keeps them all.
            settingsRequest.request = request;
            return this;
        }

        /** Has no effect here: an unmet request always resolves through the location settings screen. */
        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return settingsRequest;
        }
    }
}
