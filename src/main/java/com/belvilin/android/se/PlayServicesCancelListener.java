package com.belvilin.android.se;

import android.content.DialogInterface;

//Closes the activity when the play services error dialog is cancelled
class PlayServicesCancelListener implements DialogInterface.OnCancelListener {
    final LocationCheckActivity locationActivity;

    PlayServicesCancelListener(LocationCheckActivity activity) {
        locationActivity = activity;
    }

    /**
     * Cancelling the error dialog closes the activity instead of checking Play Services again.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        locationActivity.showToast("Please update your google play services.");
        locationActivity.finish();
    }
}
