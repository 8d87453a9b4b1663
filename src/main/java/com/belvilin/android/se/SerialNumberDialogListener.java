/*
 * Forwards clicks to showSerialNumberDialog on ComplaintHandleActivity and ignores which view was
 * clicked, so each tap opens the dialog again.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * Opens the dialog that updates the product's serial number.
 */
class SerialNumberDialogListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    SerialNumberDialogListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSerialNumberDialog();
    }
}
