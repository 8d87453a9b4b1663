/*
 * Editor-action listener for the upper cut voltage field. validateVoltageHigh judges the raw text,
 * and a true result moves the stepper form on.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class OtherBtrHighVoltageEditorListener implements TextView.OnEditorActionListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrHighVoltageEditorListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Proceeds only when the third field's entry is valid. False leaves the action unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Invalid input leaves the form on its current step.
        if (activity.validateVoltageHigh(textView.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        return false;
    }

}
