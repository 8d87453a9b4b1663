// Stand-in for Play Services' GoogleApiAvailability: the host here always has them.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static GoogleApiAvailability getInstance() {
        return new GoogleApiAvailability();
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS in this stub, whatever the device, unlike Play Services.
        return ConnectionResult.SUCCESS;
    }
}
