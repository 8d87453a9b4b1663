/*
 * Click handler for the confirm button of the hot punch dialog. It closes the dialog and reads
 * activity.hotPunchInput. Non-empty text is stored on the pre-process and the label is refreshed.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class OtherBtrHotPunchConfirmListener implements View.OnClickListener {

    final ValidateOtherBTRProcessActivity activity;
    final AlertDialog dialog;

    OtherBtrHotPunchConfirmListener(ValidateOtherBTRProcessActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the check, so an empty number leaves it closed with nothing
        // stored.
        dialog.dismiss();
        String number = activity.hotPunchInput.getText().toString();
        // Only the empty string is rejected. Whitespace-only text passes and is stored untrimmed.
        if(number.isEmpty()) {
            Toast.makeText(activity, "Hot Punch Number can't be empty.", Toast.LENGTH_LONG).show();
            return;
        }
        // Stored first so the entered callback sees the new number.
        activity.preProcess.setHotPunchNumber(number);
        activity.updateHotPunchLabel();
    }
}
