package com.belvilin.android.se;

import android.content.Context;
import android.content.Intent;

public class BackgroundLocationBroadcastReceiver extends android.support.v4.a.i {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A RuntimeException while starting the service is only logged, so the broadcast still
        // completes.
        try {
            a_(context, new Intent(context, BackgroundLocationService.class));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
