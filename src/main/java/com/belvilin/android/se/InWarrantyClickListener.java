/*
 * Handles the in-warranty choice in the service charge reason dialog: it closes the dialog, sets
 * chargeReasonSet and records IN_WARRANTY as the complaint's reason.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.belvilin.android.se.models.SERVICE_CHARGE_REASON;

class InWarrantyClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final AlertDialog dialog;

    InWarrantyClickListener(ComplaintHandleActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.chargeReasonSet = true;
        activity.complaint.setServiceChargeReason(SERVICE_CHARGE_REASON.IN_WARRANTY);
    }
}
