/*
 * Closes CroppingActivity with RESULT_CANCELED whenever the dialog it is attached to is dismissed.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.DialogInterface;

//Cropping dialog dismiss listener
class CroppingDismissListener implements DialogInterface.OnDismissListener {
    final CroppingActivity croppingActivity;

    CroppingDismissListener(CroppingActivity activity) {
        croppingActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // No intent is set, so the caller receives null data along with the cancel code.
        croppingActivity.setResult(Activity.RESULT_CANCELED);
        croppingActivity.finish();
    }
}
