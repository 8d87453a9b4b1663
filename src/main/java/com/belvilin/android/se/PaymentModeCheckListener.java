/*
 * Keeps the complaint's payment mode in step with the payment radio group on
 * ComplaintClosureActivity, mapping each known button id to one PAYMENT_MODE.
 */
package com.belvilin.android.se;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvilin.android.se.models.PAYMENT_MODE;

class PaymentModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ComplaintClosureActivity activity;
    final RadioButton button;

    PaymentModeCheckListener(ComplaintClosureActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // Ids other than these four leave the payment mode unchanged.
        switch (id) {
            case R.id.radioCash:
                activity.complaint.setPaymentMode(PAYMENT_MODE.CASH);
                break;
            case R.id.radioCheque:
                activity.complaint.setPaymentMode(PAYMENT_MODE.CHEQUE);
                break;
            case R.id.radioNEFT:
                activity.complaint.setPaymentMode(PAYMENT_MODE.NEFT);
                break;
            case R.id.radioNA:
                // Check if the total amount of complaint is 0.0, only then
                // user is allowed to select this option.
                if (activity.complaint.getTotalAmount() == 0.0) {
                    activity.complaint.setPaymentMode(PAYMENT_MODE.NOT_APPLICABLE);
                } else {
                    activity.showToast("Can't select this option now!");
                    // The mode is forced to CASH and the button passed in is checked. Checking it
                    // changes the group's selection, so this listener runs again with that
                    // button's id.
                    activity.complaint.setPaymentMode(PAYMENT_MODE.CASH);
                    button.setChecked(true);
                }
                break;
        }
    }
}
