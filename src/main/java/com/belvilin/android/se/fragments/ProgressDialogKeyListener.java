/*
 * Key handler that blocks Back and Search on the spinner dialog.
 */
package com.belvilin.android.se.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {
    final ProgressDialogFragment dialogFragment;

    ProgressDialogKeyListener(ProgressDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks the key as handled so the dialog takes no action; every other key
        // returns false.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH)
            return true;
        return false;
    }
}
