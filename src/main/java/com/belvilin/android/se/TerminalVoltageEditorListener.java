/*
 * Editor-action listener for the terminal voltage field of ValidateBTRProcessActivity. The check
 * and the step change live in the activity; this class only ties them to the keyboard action.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class TerminalVoltageEditorListener implements TextView.OnEditorActionListener {

    final ValidateBTRProcessActivity activity;

    TerminalVoltageEditorListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Moves to the next step only when valid; false keeps the default editor action running.
        if (activity.validateTerminalVoltage(v.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        return false;
    }
}
