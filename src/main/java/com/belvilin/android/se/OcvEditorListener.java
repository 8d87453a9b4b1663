/*
 * Handles the keyboard action on the OCV field by rerunning validateOcv, the same check run per
 * keystroke, and shows the stepper's next step only when it passes.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class OcvEditorListener implements TextView.OnEditorActionListener {

    final ValidateBTRProcessActivity activity;

    OcvEditorListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Advances only on valid input; returning false leaves the event unconsumed, so the
        // default editor action still runs.
        if (activity.validateOcv(v.getText().toString())) {
            // actionId and event are never examined, so any editor action runs the check; failing
            // input keeps the form on the current step.
            activity.stepperForm.showNextStep();
        }
        return false;
    }
}
