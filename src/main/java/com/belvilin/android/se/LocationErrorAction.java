/*
 * Error handler for LocationCheckActivity's location chain. call forwards to onLocationError,
 * whose body is empty, so errors get no reaction.
 */
package com.belvilin.android.se;

class LocationErrorAction implements rx.functions.Action1<Throwable> {
    final LocationCheckActivity locationActivity;

    LocationErrorAction(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    public void onLocationError(Throwable throwable) {
        //Location error
    }

    @Override
    public void call(Throwable throwable) {
        onLocationError(throwable);
    }
}
