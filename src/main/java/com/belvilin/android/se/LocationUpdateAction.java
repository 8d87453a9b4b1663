/*
 * Receives each location from LocationCheckActivity's chain on the main thread. call forwards to
 * onLocation, whose body is empty, so the location is not used.
 */
package com.belvilin.android.se;

import android.location.Location;

class LocationUpdateAction implements rx.functions.Action1<Location> {
    final LocationCheckActivity locationActivity;

    LocationUpdateAction(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    public void onLocation(Location location) {
        //Location obtained
    }

    @Override
    public void call(Location location) {
        onLocation(location);
    }
}
