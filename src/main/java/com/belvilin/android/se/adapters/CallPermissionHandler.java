/*
 * Receives the outcome of the CALL_PHONE permission request started by CallClickListener. If
 * permission is granted, it starts an ACTION_CALL intent for the listener's primary contact
 * through the adapter's context; if denied, it shows a long toast instead.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class CallPermissionHandler implements rx.functions.Action1 {
    final CallClickListener listener;

    CallPermissionHandler(CallClickListener listener) {
        this.listener=listener;
    }

    public void onPermissionResult(Boolean result) {
        if(result) {
            try {
                listener.owner.mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + listener.primaryContact)));
            } catch (SecurityException se) {

            }

        }else{
            Toast.makeText(listener.owner.mContext,"You can't call without permission!", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void call(Object aBoolean) {
        // Adapts the raw Action1 signature by casting the emitted value to Boolean before handing
        // it on.
        onPermissionResult((Boolean) aBoolean);
    }
}
