/*
 * Handles the keyboard action on the low voltage field by rerunning validateLowVoltage, the check
 * also run per keystroke, and moves the stepper on only when it passes.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class LowVoltageEditorListener implements TextView.OnEditorActionListener {

    final ValidateBTRProcessActivity activity;

    LowVoltageEditorListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Advances only on valid input; returning false does not consume the editor action.
        if (activity.validateLowVoltage(v.getText().toString())) {
            // Any actionId or key event leads here, since neither is examined; a failed check
            // leaves the current step shown.
            activity.stepperForm.showNextStep();
        }
        return false;
    }
}
