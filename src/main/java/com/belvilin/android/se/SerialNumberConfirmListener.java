/*
 * Confirm handler for the spare-part serial number dialog on ComplaintHandleActivity; it stores
 * the entered serial on the stock item and submits the part.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ServiceEngineerStock;

class SerialNumberConfirmListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final AlertDialog dialog;
    final ServiceEngineerStock stock;
    final ComplaintSparePart part;

    SerialNumberConfirmListener(ComplaintHandleActivity activity, AlertDialog dialog, ServiceEngineerStock stock, ComplaintSparePart part) {
        this.activity = activity;
        this.dialog = dialog;
        this.stock = stock;
        this.part = part;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the field is read. The field is held by the activity, so its
        // text is still available.
        dialog.dismiss();

        // Now since, we have got the serial number of spare-part. Set that.
        String serialNumber = activity.serialNumberField.getText().toString();
        // An empty serial is allowed and stored as null, and submission always follows; the text
        // is not trimmed.
        if (serialNumber.isEmpty()) {
            stock.setSerialNumber(null);
        } else {
            stock.setSerialNumber(serialNumber);
        }

        activity.submitSparePart(part);
    }
}
