/*
 * Gets the device location once Play Services and the fine-location permission are available.
 * onResume checks Play Services and shows an error dialog if they are missing; otherwise it
 * requests the permission, and PermissionResultAction then either calls startLocationUpdates or
 * finishes. The chain checks location settings, lets the user resolve them, then switches to the
 * last known location, delivered on the main thread to LocationUpdateAction. onPause unsubscribes.
 */
package com.belvilin.android.se;

import android.Manifest;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.android.schedulers.AndroidSchedulers;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public class LocationCheckActivity extends BaseActivity {

    /**
     * Package-visible so LocationSettingsFunc can read the client created in startLocationUpdates.
     * It is null until that method runs.
     */
    ReactiveLocationProvider locationClient;
    private rx.Observable<Location> locationSubscription;
    /**
     * The live subscription, kept so onPause can unsubscribe it.
     */
    private rx.Subscription locationUpdates;

    /**
     * LocationSettingsAction handles the settings result first. LocationSettingsFunc then switches
     * to the update stream whatever that result was. Each call builds a new client and replaces
     * locationSubscription; onPause ends its updates.
     */
    final void startLocationUpdates() {
        locationClient = new ReactiveLocationProvider(getApplicationContext());
        // High accuracy with a 500 ms interval and fastest interval. The request is used here only
        // to build the settings check.
        LocationRequest locationRequest = LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(500L)
                .setFastestInterval(500L);

        //Check location settings first, then switch to location updates
        locationSubscription = locationClient
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build())
                .doOnNext(new LocationSettingsAction(this))
                .flatMap(new LocationSettingsFunc(this))
                .observeOn(AndroidSchedulers.mainThread());

        // Subscribing is what starts the chain, and nothing runs before this line.
        locationUpdates = locationSubscription.subscribe(new LocationUpdateAction(this), new LocationErrorAction(this));
    }

    private void checkLocationPermission() {
        RxPermissions.getInstance(this)
                .request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .subscribe(new PermissionResultAction(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the settings or permission dialogs repeats
        // the check and the permission request.
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            Log.e("Activity", "Play Services are not available: " + result);
            // Uses request code 1. Cancelling the dialog goes to PlayServicesCancelListener, which
            // shows a toast and finishes the screen.
            GooglePlayServicesUtil.showErrorDialogFragment(result, this, null, 1, new PlayServicesCancelListener(this));
        } else {
            checkLocationPermission();
        }
    }

    @Override
    protected void onPause() {
        // Null when onPause runs before updates ever started, for example when the permission was
        // not granted.
        if (locationUpdates != null) {
            locationUpdates.unsubscribe();
        }
        super.onPause();
    }
}
