/*
 * Keeps a box checked by turning any uncheck straight back into a check.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class RevertCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintCheckedListener listener;

    RevertCheckListener(ComplaintCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            // The re-check fires this listener again with true, which does nothing, so the calls
            // don't loop.
            compoundButton.setChecked(true);
        }
    }
}
