/*
 * Handles the keyboard action on the high voltage field by rerunning the same validateHighVoltage
 * check used per keystroke, and advances the stepper form only when that check passes.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class HighVoltageEditorListener implements TextView.OnEditorActionListener {

    final ValidateBTRProcessActivity activity;

    HighVoltageEditorListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Valid input moves the stepper on; false lets the default editor action still happen.
        if (activity.validateHighVoltage(v.getText().toString())) {
            // actionId and event are ignored, so any editor action triggers the check; invalid
            // text keeps the form on the current step.
            activity.stepperForm.showNextStep();
        }
        return false;
    }
}
