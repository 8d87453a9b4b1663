/*
 * Permission result handler that, when permission is granted, opens SignaturePadActivity for
 * result with request code 402 and the complaint id as "data".
 */
package com.belvilin.android.se;

import android.content.Intent;

import rx.functions.Action1;

class SignaturePermissionHandler implements Action1 {
    final ComplaintClosureActivity activity;
    SignaturePermissionHandler(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        this.onSignaturePermission((Boolean) o);
    }

    public void onSignaturePermission(Boolean isGranted) {
        // A denial does nothing, unlike CropPermissionHandler, which shows a toast.
        if (isGranted) {
            activity.startActivityForResult(new Intent(activity, SignaturePadActivity.class)
                    .putExtra("data", activity.complaint.getId()), 402);
        }
    }
}
