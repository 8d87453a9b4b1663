/*
 * Dialog button handler that lets the activity close without a further exit warning.
 */
package com.belvilin.android.se;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final ValidateBTRProcessActivity activity;

    ExitDialogListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears warnOnExit, then finishes without setting a result.
        activity.warnOnExit = false;
        activity.finish();
    }
}
