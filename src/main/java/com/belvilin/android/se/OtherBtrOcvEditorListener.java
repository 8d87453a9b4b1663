/*
 * Editor-action listener for the OCV field. It passes the raw text to validateOcv and calls
 * stepperForm.showNextStep when that returns true.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class OtherBtrOcvEditorListener implements TextView.OnEditorActionListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrOcvEditorListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Proceeds only when the whole entry is valid. Returning false keeps the default editor
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Invalid text leaves the stepper on this step.
        if (activity.validateOcv(textView.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        return false;
    }

}
