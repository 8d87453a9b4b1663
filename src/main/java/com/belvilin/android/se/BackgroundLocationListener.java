package com.belvilin.android.se;

import android.location.Location;

import com.belvilin.android.se.network.ApiClient;

class BackgroundLocationListener implements rx.functions.Action1 {
    private final BackgroundLocationService service;

    BackgroundLocationListener(BackgroundLocationService service) {
        this.service = service;
    }

    @Override
    public void call(Object location) {
        onLocation((Location) location);
    }

    /**
     * Skips null fixes and sessions without an employee, because the upload needs the employee id.
     */
    void onLocation(Location location) {
        if (location != null && service.loginData.getEmployee() != null) {
            // Index 0 holds longitude and index 1 latitude, and this same array is sent to the
            // server.
            service.lastLocation[0] = location.getLongitude();
            service.lastLocation[1] = location.getLatitude();

            ApiClient.getApi().locationToServer(service.loginData.getEmployee().getId(), service.loginData.getAuthToken(), service.lastLocation)
                    .enqueue(new LocationUpdateCallback(this));
        }
    }

}
