/*
 * Writes the payment mode picked in GeneratedAmcDetailsActivity's radio group (cheque, cash or
 * NEFT) into its amc.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

import com.belvilin.android.se.models.PAYMENT_MODE;

//Listener for payment mode opted
class PaymentModeListener implements RadioGroup.OnCheckedChangeListener {
    final GeneratedAmcDetailsActivity generatedAmcActivity;

    PaymentModeListener(GeneratedAmcDetailsActivity activity) {
        generatedAmcActivity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, matches no case and leaves the mode
        // unchanged. amc must be non-null whenever a listed button is checked.
        switch(checkedId) {
            case R.id.radioCheque:
                generatedAmcActivity.amc.setPaymentMode(PAYMENT_MODE.CHEQUE);
                break;
            case R.id.radioCash:
                generatedAmcActivity.amc.setPaymentMode(PAYMENT_MODE.CASH);
                break;
            case R.id.radioNEFT:
                generatedAmcActivity.amc.setPaymentMode(PAYMENT_MODE.NEFT);
                break;
        }
    }
}
