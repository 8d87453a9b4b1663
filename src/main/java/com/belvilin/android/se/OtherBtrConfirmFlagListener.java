/*
 * Sets the activity's active flag back to true when a dialog button is clicked, without closing or
 * finishing anything.
 */
package com.belvilin.android.se;

import android.content.DialogInterface;

class OtherBtrConfirmFlagListener implements DialogInterface.OnClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrConfirmFlagListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.active = true;
    }
}
