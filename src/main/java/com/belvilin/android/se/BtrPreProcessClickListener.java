/*
 * Confirm handler for the BTR pre-process dialog on ComplaintHandleActivity; it copies the serial
 * number and the inverter choice into the part's BTRPreProcess and submits the part.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ComplaintSparePart;

class BtrPreProcessClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final ComplaintSparePart part;
    final AlertDialog dialog;

    BtrPreProcessClickListener(ComplaintHandleActivity activity, ComplaintSparePart part, AlertDialog dialog) {
        this.activity = activity;
        this.part = part;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String serialNumber = activity.serialNumberField.getText().toString();
        // The part's object must be a BTRPreProcess or the cast throws. The complaint id is
        // written before any check, so it is set even when the click is rejected.
        BTRPreProcess preProcess = (BTRPreProcess) part.getObject();
        preProcess.setComplaintId(activity.complaint.getId());
        // The serial number is not trimmed, so a value made only of spaces passes this check.
        if (serialNumber.isEmpty()) {
            Toast.makeText(activity, "Serial Number can't be empty.", Toast.LENGTH_LONG).show();
        } else {
            preProcess.setSerialNumber(serialNumber);

            // isYesSelected is read only after isOptionSelected confirms a choice was made.
            if (activity.isOptionSelected) {
                preProcess.setSukamInverter(activity.isYesSelected);
                // The dialog closes only after both checks pass, so after a validation toast it
                // stays open for correction.
                dialog.dismiss();
                // Send it for BTR.
                activity.submitBtrPreProcess(part);
            } else {
                Toast.makeText(activity, "Please select the company of Inverter.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
