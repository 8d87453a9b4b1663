/*
 * However the signature dialog is dismissed, the signing screen finishes with RESULT_CANCELED, so
 * the caller receives no signature.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.DialogInterface;

class SignatureDismissListener implements DialogInterface.OnDismissListener {

    final SignaturePadActivity activity;

    SignatureDismissListener(SignaturePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
