/*
 * Submit handler for the pending reason dialog that asks for remarks and a next visit date. Once
 * remarks are filled in, it closes the dialog and builds a categories object holding the remarks
 * and the date. That object is wrapped in a CustomizedPendingReason carrying the selected reason's
 * type and text, and the result is handed to the activity.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belvilin.android.se.models.CustomizedPendingReason;
import com.belvilin.android.se.models.PendingReason;
import com.belvilin.android.se.models.PendingReasonCategories;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import org.joda.time.DateTime;

class RemarksReasonClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final EditText remarksInput;
    final AlertDialog dialog;
    final DatePickerEditText dateInput;
    final PendingReason reason;

    RemarksReasonClickListener(ComplaintHandleActivity activity, EditText remarksInput, AlertDialog dialog, DatePickerEditText dateInput, PendingReason reason) {
        this.activity = activity;
        this.remarksInput = remarksInput;
        this.dialog = dialog;
        this.dateInput = dateInput;
        this.reason = reason;
    }

    @Override
    public void onClick(View view) {
        String text = remarksInput.getText().toString();
        // Only empty remarks are refused; the date is not checked here, so dateInput must already
        // hold a date when getDate is called.
        if (text.isEmpty()) {
            activity.showToast("Please fill the Remarks!");
            return;
        }
        dialog.dismiss();
        PendingReasonCategories catReason = new PendingReasonCategories();
        catReason.setRemarks(text);
        // The picker's Date is converted through its milliseconds into a Joda DateTime in the
        // default time zone.
        catReason.setNextVisitDate(new DateTime(dateInput.getDate().getTime()));
        CustomizedPendingReason pendingReason = new CustomizedPendingReason();
        pendingReason.setReasonType(reason.getReasonType());
        pendingReason.setReason(reason.getReason());
        pendingReason.setCategories(catReason);
        activity.submitCustomPendingReason(pendingReason);
    }
}
