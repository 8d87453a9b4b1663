/*
 * Receives the outcome of a permission request as a Boolean. When it is granted, a phone call to
 * the stored number starts; otherwise a long toast explains that calling needs permission.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import rx.functions.Action1;

class CallPermissionAction implements Action1<Boolean> {

    final SEActivity activity;
    final String phoneNumber;

    CallPermissionAction(SEActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void call(Boolean aBoolean) {
        if (aBoolean) {
            try {
                // ACTION_CALL places the call directly rather than opening the dialer. A
                // SecurityException thrown here is swallowed, so the click then has no effect.
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
            } catch (SecurityException e) {
                // call not permitted; nothing to do
            }
        } else {
            Toast.makeText(activity, "You can't call without permission!", Toast.LENGTH_LONG).show();
        }
    }
}
