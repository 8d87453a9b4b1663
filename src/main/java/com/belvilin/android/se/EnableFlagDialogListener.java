package com.belvilin.android.se;

import android.content.DialogInterface;

class EnableFlagDialogListener implements DialogInterface.OnClickListener {

    final ValidateBTRProcessActivity activity;

    EnableFlagDialogListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sets warnOnExit and stays; ExitDialogListener clears it and finishes instead.
        activity.warnOnExit = true;
    }
}
