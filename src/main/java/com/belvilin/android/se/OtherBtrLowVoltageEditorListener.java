/*
 * Editor-action listener for the low cut voltage field. validateVoltageLow judges the raw text,
 * and a true result advances the stepper form by one step.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class OtherBtrLowVoltageEditorListener implements TextView.OnEditorActionListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrLowVoltageEditorListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Proceeds only when the second field's entry is valid. False leaves the action unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Invalid input keeps the form where it is.
        if (activity.validateVoltageLow(textView.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        return false;
    }

}
