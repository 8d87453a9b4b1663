/*
 * Runs on each location settings result before LocationSettingsFunc switches to the location. When
 * the status says a resolution is required, it opens the system dialog to change settings on
 * LocationCheckActivity.
 */
package com.belvilin.android.se;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

//Asks the user to change location settings when a resolution is required
class LocationSettingsAction implements rx.functions.Action1<LocationSettingsResult> {
    final LocationCheckActivity locationActivity;

    LocationSettingsAction(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    public void handleSettingsResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // Uses request code 0. Any other status code, including success, passes through
                // without action, and a failure to send the intent is only logged while the chain
                // continues.
                status.startResolutionForResult(locationActivity, 0);
            } catch (IntentSender.SendIntentException ex) {
                Log.e("Activity", "Error opening settings activity.", ex);
            }
        }

    }

    @Override
    public void call(LocationSettingsResult result) {
        handleSettingsResult(result);
    }
}
