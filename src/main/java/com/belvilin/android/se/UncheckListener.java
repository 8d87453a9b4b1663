/*
 * Keeps a box unchecked by undoing any check at once; the re-entry with false does nothing, so the
 * calls don't loop.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class UncheckListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    UncheckListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            compoundButton.setChecked(false);
        }
    }
}
