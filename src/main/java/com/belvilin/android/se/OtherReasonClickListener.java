/*
 * Submit handler for the free-text pending reason dialog. It requires a reason to be typed, then
 * closes the dialog and passes the activity an OtherPendingReason holding the typed text together
 * with the selected PendingReason's reason.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belvilin.android.se.models.OtherPendingReason;
import com.belvilin.android.se.models.PendingReason;

class OtherReasonClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final EditText input;
    final AlertDialog dialog;
    final PendingReason reason;

    OtherReasonClickListener(ComplaintHandleActivity activity, EditText input, AlertDialog dialog, PendingReason reason) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString();
        // Only an empty string is refused, because the text is not trimmed; a reason made only of
        // spaces passes. On empty input the dialog stays open so the user can type a reason.
        if (text.isEmpty()) {
            activity.showToast("Please fill the Reason!");
            return;
        }
        dialog.dismiss();
        OtherPendingReason pendingReason = new OtherPendingReason();
        pendingReason.setCustomPendingReason(text);
        pendingReason.setPendingReason(reason.getReason());
        activity.submitOtherPendingReason(pendingReason);
    }
}
