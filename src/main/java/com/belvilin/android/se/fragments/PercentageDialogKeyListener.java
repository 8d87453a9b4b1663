/*
 * Key handler for the percentage progress dialog that blocks Back and Search.
 */
package com.belvilin.android.se.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PercentageDialogKeyListener implements DialogInterface.OnKeyListener {
    final ProgressPercentageDialogFragment dialogFragment;

    PercentageDialogKeyListener(ProgressPercentageDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks the key as handled so the dialog does not react; any other key
        // returns false and gets default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH)
            return true;
        return false;
    }
}
