/*
 * Handles the keyboard action on one of the cell gravity inputs. It parses the trimmed text into
 * the pre-process gravity list at its own index, then moves focus through
 * activity.cellGravityInputs.
 */
package com.belvilin.android.se;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Stores the cell value on the editor action and hands focus on. Six inputs are assumed, indices 0
 * to 5.
 */
class OtherBtrCellGravityEditorListener implements TextView.OnEditorActionListener {

    final ValidateOtherBTRProcessActivity activity;
    final int index;

    OtherBtrCellGravityEditorListener(ValidateOtherBTRProcessActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String value = textView.getText().toString().trim();
        // Non-numeric text, such as an empty field, leaves the stored value untouched, but focus
        // still moves.
        if (ValidateBTRProcessActivity.isNumber(value)) {
            activity.preProcess.getCellGravity().set(index, Double.parseDouble(value));
        }

        // move focus to the next cell input, if any
        if (index < 5) {
            // For example, index 2 focuses input 3, and index 5, the last, moves no focus here.
            activity.cellGravityInputs[index + 1].requestFocus();
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
    
}
