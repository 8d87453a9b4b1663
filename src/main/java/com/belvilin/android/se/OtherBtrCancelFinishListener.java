/*
 * Clears the activity's active flag and then finishes the activity when a dialog button is
 * clicked.
 */
package com.belvilin.android.se;

import android.content.DialogInterface;

class OtherBtrCancelFinishListener implements DialogInterface.OnClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrCancelFinishListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The flag is cleared before finish() so the activity is already marked inactive as it
        // closes.
        activity.active = false;
        activity.finish();
    }
}
