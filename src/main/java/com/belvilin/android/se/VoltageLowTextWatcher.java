/*
 * TextWatcher on the low cut voltage field of ValidateOtherBTRProcessActivity that runs
 * validateVoltageLow on each change. The result is ignored, so typing never advances the stepper.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the low cut voltage on each keystroke; the check stores it on the pre-process.
 */
class VoltageLowTextWatcher implements TextWatcher {

    final ValidateOtherBTRProcessActivity activity;

    VoltageLowTextWatcher(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * No work is done before or after the change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.validateVoltageLow(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
