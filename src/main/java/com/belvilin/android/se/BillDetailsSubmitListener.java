/*
 * Checks the bill book and bill number typed on ComplaintClosureActivity, records them on the
 * complaint, and passes them with optional remarks to submitInvoice.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.EditText;

import com.belvilin.android.se.models.PAYMENT_MODE;

class BillDetailsSubmitListener implements View.OnClickListener {
    final ComplaintClosureActivity activity;
    final EditText billBookField, billNumberField, remarksField;

    BillDetailsSubmitListener(ComplaintClosureActivity activity, EditText billBookField, EditText billNumberField, EditText remarksField) {
        this.activity = activity;
        this.billBookField = billBookField;
        this.billNumberField = billNumberField;
        this.remarksField = remarksField;
    }

    @Override
    public void onClick(View view) {
        String billBookNumber = billBookField.getText().toString().trim();
        String billNumber = billNumberField.getText().toString().trim();
        // If either trimmed field is empty and the payment mode is NOT_APPLICABLE, both values
        // become "0", even one that was filled. Any other mode stops with a toast and saves
        // nothing.
        if (billBookNumber.isEmpty() || billNumber.isEmpty()) {
            // If payment mode is - NOT_APPLICABLE - then user can submit without Bill details.
            if (activity.complaint.getPaymentMode().equals(PAYMENT_MODE.NOT_APPLICABLE)) {
                billBookNumber = "0";
                billNumber = "0";
            } else {
                activity.showToast("Please fill the required fields first");
                return;
            }
        }
        String remarks = remarksField.getText().toString().trim();

        // The complaint is updated before the invoice call, so it holds these numbers whether or
        // not the submission succeeds.
        activity.complaint.setBillBookNumber(billBookNumber);
        activity.complaint.setBillNumber(billNumber);

        // Blank remarks are sent as null rather than as an empty string.
        if (!remarks.isEmpty()) {
            activity.submitInvoice(billBookNumber, billNumber, remarks);
        } else {
            activity.submitInvoice(billBookNumber, billNumber, null);
        }
    }
}
