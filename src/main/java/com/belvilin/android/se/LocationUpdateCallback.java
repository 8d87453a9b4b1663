/*
 * Prints to standard output whether a location update sent for BackgroundLocationListener was
 * accepted; no state changes either way.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class LocationUpdateCallback implements Callback<ServerResponse<Void>> {
    final BackgroundLocationListener owner;

    LocationUpdateCallback(BackgroundLocationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Throwable t) {
        System.out.println("Location updated failed.");
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        // A null body or a false success flag prints the failure line, while a non-2xx status
        // prints nothing at all.
        if (response != null)
            if (response.isSuccess()) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        System.out.println("Location updated successfully.");
                    } else {
                        System.out.println("Location updated failed.");
                    }
                } else {
                    System.out.println("Location updated failed.");
                }
            }
    }
}
