/*
 * Confirms the hot punch number typed into the activity's input field and stores it on the
 * activity's preprocess record, then refreshes the label.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class HotPunchConfirmListener implements View.OnClickListener {

    final ValidateBTRProcessActivity activity;
    final AlertDialog dialog;

    HotPunchConfirmListener(ValidateBTRProcessActivity vbp, AlertDialog dialog) {
        this.activity = vbp;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the check, so empty input also closes it and only a toast is
        // shown. The stored number stays unchanged.
        dialog.dismiss();
        String hotPunchNumber = activity.hotPunchInput.getText().toString();
        if (hotPunchNumber.isEmpty()) {
            Toast.makeText(activity, "Hot Punch Number can't be empty.", Toast.LENGTH_LONG).show();
        } else {
            // The number is stored on preProcess before updateHotPunchLabel runs.
            activity.preProcess.setHotPunchNumber(hotPunchNumber);
            activity.updateHotPunchLabel();
        }
    }
}
