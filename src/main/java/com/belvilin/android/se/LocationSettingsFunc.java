/*
 * flatMap step of LocationCheckActivity's location chain. Whatever the settings result, it returns
 * the client's last known location stream, so an unresolved settings check does not stop the
 * chain.
 */
package com.belvilin.android.se;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResult;

//Switches from the settings result to location updates
class LocationSettingsFunc implements rx.functions.Func1<LocationSettingsResult, rx.Observable<Location>> {
    final LocationCheckActivity locationActivity;

    LocationSettingsFunc(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    public rx.Observable<Location> fetchLocation(LocationSettingsResult settingsResult) {
        // Reads locationClient, which startLocationUpdates assigns before building the chain.
        return locationActivity.locationClient.getLastKnownLocation();
    }

    @Override
    public rx.Observable<Location> call(LocationSettingsResult settingsResult) {
        return fetchLocation(settingsResult);
    }
}
