/*
 * Sends every edit of the high voltage field to the activity's validateHighVoltage, so the value
 * is checked live on each keystroke; the before and after hooks do nothing.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the upper cut voltage on each keystroke; the check stores it on the pre-process.
 */
class HighVoltageTextWatcher implements TextWatcher {

    final ValidateBTRProcessActivity activity;

    HighVoltageTextWatcher(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The result is discarded, so typing alone never moves the stepper. Intermediate text such
        // as "4" before "4.2", and an empty field after deletes, are each passed to the check.
        activity.validateHighVoltage(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
