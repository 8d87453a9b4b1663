// Stand-in for Play Services' LocationRequest.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /** Balanced power accuracy (102) until a(int) sets another. */
    public int priority = 102;
    public long interval = 3600000L;
    public long fastestInterval = 600000L;

    public static LocationRequest a() {
        return new LocationRequest();
    }

    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest a(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest b(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }
}
