/*
 * TextWatcher on the terminal voltage field of ValidateOtherBTRProcessActivity. Each change runs
 * validateTerminalVoltage with the raw text, and the boolean result is dropped.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the terminal voltage on each keystroke; the check stores it on the pre-process.
 */
class OtherBtrTerminalVoltageTextWatcher implements TextWatcher {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrTerminalVoltageTextWatcher(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * The before and after hooks do nothing; onTextChanged already has the full new text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.validateTerminalVoltage(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
