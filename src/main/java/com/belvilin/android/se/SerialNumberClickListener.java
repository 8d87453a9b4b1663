/*
 * Closes the serial number dialog and, if a serial number was entered, asks the activity to check
 * it.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SerialNumberClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final AlertDialog dialog;
    final EditText input;

    SerialNumberClickListener(ComplaintHandleActivity activity, AlertDialog dialog, EditText input) {
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the empty check runs, so an empty entry shows a toast and the
        // dialog has to be opened again.
        dialog.dismiss();
        if (input.getText().toString().isEmpty()) {
            activity.showToast("Please fill the serial number!");
            return;
        }
        activity.checkSerialNumber(input.getText().toString());
    }
}
