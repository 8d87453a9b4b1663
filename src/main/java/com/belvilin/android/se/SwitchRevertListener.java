/*
 * When the listened button is turned off, the activity's call toggle is switched back on. The view
 * switched back is callToggle, which may not be the button that fired.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class SwitchRevertListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    SwitchRevertListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            activity.callToggle.setChecked(true);
        }
    }
}
