/*
 * Tracks the device location in the background while an employee is logged in. onCreate builds the
 * high-accuracy update stream once. onStartCommand subscribes BackgroundLocationListener to that
 * stream if no live subscription exists, so repeated starts never stack listeners. onDestroy ends
 * the subscription. Errors from the stream go to RxErrorLogger.
 */
package com.belvilin.android.se;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.RxErrorLogger;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public class BackgroundLocationService extends Service {
    IBinder binder = new LocationBinder(this);
    ReactiveLocationProvider locationClient;
    Double[] lastLocation = new Double[2];
    LoginData loginData;
    rx.Subscription locationSubscription;
    rx.Observable<Location> locationObservable;

    /**
     * Skips a null or already-ended subscription, so this is harmless whether or not
     * onStartCommand ever subscribed.
     */
    private void unsubscribe() {
        if (locationSubscription != null && ! locationSubscription.isUnsubscribed()) {
            locationSubscription.unsubscribe();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new ReactiveLocationProvider(getApplicationContext());

        // Both intervals are 30 * 1000L = 30000 ms, so updates are requested about every 30
        // seconds and not faster.
        LocationRequest req = LocationRequest.create()
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30 * 1000L)
                .setFastestInterval(30 * 1000L);

        locationObservable = locationClient.getUpdatedLocation(req);
    }

    @Override
    public void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        loginData = AppPreferences.loadLoginData();
        // With no logged-in employee, this releases the receiver's wake lock and returns
        // START_NOT_STICKY, so the system does not restart the service for tracking.
        if (loginData.getEmployee() == null) {
            BackgroundLocationBroadcastReceiver.completeWakefulIntent(intent);
            return START_NOT_STICKY;
        }

        // Subscribes again after an earlier subscription has ended, but never adds a second live
        // one.
        if (locationSubscription == null || locationSubscription.isUnsubscribed()) {
            locationSubscription = locationObservable.subscribe(new BackgroundLocationListener(this), new RxErrorLogger());
        }

        // The receiver's wake lock is released once the updates run; a sticky restart has no intent.
        if (intent != null) {
            BackgroundLocationBroadcastReceiver.completeWakefulIntent(intent);
        }
        // Sticky, so the system may restart the service after killing it. That restart reaches
        // onStartCommand with a null intent.
        return START_STICKY;
    }
}
