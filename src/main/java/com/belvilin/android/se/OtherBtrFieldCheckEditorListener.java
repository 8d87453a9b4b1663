/*
 * On the keyboard action, checks the field's raw text with validateTerminalVoltage and advances
 * the stepper form only when that check passes.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class OtherBtrFieldCheckEditorListener implements TextView.OnEditorActionListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrFieldCheckEditorListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The text is passed untrimmed, so any handling of spaces is left to the validator.
        if (activity.validateTerminalVoltage(textView.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        // Not consuming the action lets the default editor handling run whether or not the stepper
        // advanced.
        return false;
    }

}
