/*
 * Runs validateCurrent on the activity for each change to the current field. The boolean result is
 * not used here, so typing never moves the stepper.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the charging current on each keystroke; the check stores it on the pre-process.
 */
class OtherBtrCurrentTextWatcher implements TextWatcher {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrCurrentTextWatcher(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * The before and after hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.validateCurrent(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
