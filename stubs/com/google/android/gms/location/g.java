// Stand-in for Play Services' location settings request and its builder.
package com.google.android.gms.location;

public class g {
    public LocationRequest request;

    public g a(LocationRequest request) {
        this.request = request;
        return this;
    }

    /** Has no effect here: an unmet request always resolves through the location settings screen. */
    public g a(boolean alwaysShow) {
        return this;
    }

    public g a() {
        return this;
    }
}
