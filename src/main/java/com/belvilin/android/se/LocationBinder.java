/*
 * Binder that holds the background location service, so clients in this package that bind to it
 * can reach the service.
 */
package com.belvilin.android.se;

import android.os.Binder;

public class LocationBinder extends Binder {

    final BackgroundLocationService service;

    public LocationBinder(BackgroundLocationService service) {
        this.service = service;
    }

}
