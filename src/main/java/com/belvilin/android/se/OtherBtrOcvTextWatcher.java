/*
 * TextWatcher on the OCV field that sends every change to validateOcv. The returned boolean is
 * ignored, so typing alone never moves the stepper.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the OCV on each keystroke; the check stores it on the pre-process.
 */
class OtherBtrOcvTextWatcher implements TextWatcher {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrOcvTextWatcher(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; only onTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.validateOcv(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
