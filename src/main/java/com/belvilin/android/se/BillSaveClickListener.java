/*
 * Checks the two bill fields on GeneratedAmcDetailsActivity, copies them into its amc and passes
 * them to submitInvoice.
 */
package com.belvilin.android.se;

import android.view.View;

//Listener for bill details save button
class BillSaveClickListener implements View.OnClickListener {
    final GeneratedAmcDetailsActivity generatedAmcActivity;

    BillSaveClickListener(GeneratedAmcDetailsActivity activity) {
        generatedAmcActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The billBookNumber field supplies the bill book number, and the billNumber field
        // supplies the invoice number. Trimming means input made only of spaces counts as empty.
        String billNumber = generatedAmcActivity.billBookNumber.getText().toString().trim();
        String invoiceNumber = generatedAmcActivity.billNumber.getText().toString().trim();
        if (billNumber.isEmpty() || invoiceNumber.isEmpty()) {
            generatedAmcActivity.showToast("Please fill the required fields first");
        } else {
            // The amc is updated before submitInvoice is called, so it already carries both
            // numbers.
            generatedAmcActivity.amc.setBillBookNumber(billNumber);
            generatedAmcActivity.amc.setBillNumber(invoiceNumber);
            generatedAmcActivity.submitInvoice(billNumber, invoiceNumber);
        }
    }
}
