/*
 * Keeps the button checked by reverting any uncheck at once. The re-check fires this listener
 * again with isChecked true, which does nothing, so it does not loop.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class CheckboxRevertListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    CheckboxRevertListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            buttonView.setChecked(true);
        }
    }
}
