package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

class BtrCurrentEditorListener implements TextView.OnEditorActionListener {

    final ValidateBTRProcessActivity activity;

    BtrCurrentEditorListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Advances the form only on a valid entry. Returning false leaves the action unconsumed, so
     * the default editor handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (activity.validateCurrent(textView.getText().toString())) {
            activity.stepperForm.showNextStep();
        }
        return false;
    }

}
