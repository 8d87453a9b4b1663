/*
 * On each broadcast, starts BackgroundLocationService while holding a wake lock. A
 * RuntimeException from starting it is printed, not passed on.
 */
package com.belvilin.android.se;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class BackgroundLocationBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            startWakefulService(context, new Intent(context, BackgroundLocationService.class));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
