/*
 * TextWatcher for a single cell gravity input, chosen by its index. It writes each parsed value
 * into the activity's pre-process and then calls validateCellGravity on the activity.
 */
package com.belvilin.android.se;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the cell gravity at index in step with each keystroke. Index must be valid for the
 * activity's gravity list.
 */
class OtherBtrCellGravityTextWatcher implements TextWatcher {

    final ValidateOtherBTRProcessActivity activity;
    final int index;

    OtherBtrCellGravityTextWatcher(ValidateOtherBTRProcessActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Left empty; onTextChanged already sees the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String value = charSequence.toString().trim();
        // Blank text or a partial number such as "." keeps the stored value as it was, but the
        // change callback still runs.
        if (ValidateBTRProcessActivity.isNumber(value)) {
            activity.preProcess.getCellGravity().set(index, Double.parseDouble(value));
        }
        // Called after the store, so the check sees the latest number.
        activity.validateCellGravity();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    
}
