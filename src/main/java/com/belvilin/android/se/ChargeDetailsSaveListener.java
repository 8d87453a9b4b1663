/*
 * Validates the visiting charge form before saving. The checks run in a fixed order, and each
 * failing check shows a message and returns without touching the complaint. Only when all of them
 * pass are the discount, visiting charges and remarks written to the complaint and saveCharges
 * called.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.EditText;

class ChargeDetailsSaveListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final EditText amountInput;
    final EditText discountInput;
    final EditText remarksInput;

    ChargeDetailsSaveListener(ComplaintHandleActivity activity, EditText amountInput, EditText discountInput, EditText remarksInput) {
        this.activity = activity;
        this.amountInput = amountInput;
        this.discountInput = discountInput;
        this.remarksInput = remarksInput;
    }

    @Override
    public void onClick(View view) {
        String amountString = amountInput.getText().toString().trim();
        String discountString = discountInput.getText().toString().trim();
        String remarksString = remarksInput.getText().toString().trim();
        // The amount and the discount are required; remarks may be left empty.
        if (amountString.isEmpty() || discountString.isEmpty()) {
            activity.showToast("Please fill all fields.");
            return;
        }
        // A zero amount first needs a service charge reason; once a reason is set, zero passes
        // this check.
        if (Double.parseDouble(amountString) == 0.0 && activity.complaint.getServiceChargeReason() == null) {
            activity.promptServiceChargeReason();
            return;
        }
        // Amounts strictly between 0 and 150 are refused: for example, 100 fails, while 0 and 150
        // both pass.
        if (Double.parseDouble(amountString) < 150.0 && Double.parseDouble(amountString) > 0.0) {
            activity.showAlert("Sorry!", "Please enter the amount equal or more than Rs. 150");
            return;
        }
        Double discount = Double.parseDouble(discountString);
        // The discount is a percentage from 0 to 30 inclusive, so 30 passes and 30.5 fails.
        if (!(discount >= 0.0 && discount <= 30.0)) {
            activity.showToast("Can't give more than 30% discount!");
            return;
        }
        activity.complaint.setDiscountPercentage(discount);
        activity.complaint.setVisitingCharges(Double.parseDouble(amountString));
        // Blank remarks leave any remarks already on the complaint unchanged.
        if (!remarksString.isEmpty()) {
            activity.complaint.setRemarks(remarksString);
        }
        activity.saveCharges();
    }
}
