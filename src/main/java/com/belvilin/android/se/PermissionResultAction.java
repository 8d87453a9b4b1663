/*
 * Receives the outcome of LocationCheckActivity's fine-location permission request. A denial shows
 * a toast and finishes the screen, and a grant starts the location chain.
 */
package com.belvilin.android.se;

//Starts location updates once the location permission is granted
class PermissionResultAction implements rx.functions.Action1<Boolean> {
    final LocationCheckActivity locationActivity;

    PermissionResultAction(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    public void onPermissionResult(Boolean granted) {
        // granted is unboxed here, so the emitted value must not be null.
        if (!granted) {
            locationActivity.showToast("Please provide permission to access your location.");
            locationActivity.finish();
        } else {
            locationActivity.startLocationUpdates();
        }
    }

    @Override
    public void call(Boolean granted) {
        onPermissionResult(granted);
    }
}
