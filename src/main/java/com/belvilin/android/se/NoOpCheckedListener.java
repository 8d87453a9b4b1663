/*
 * A checked-change listener with no effect. The button toggles freely and nothing else reacts to
 * the change.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    NoOpCheckedListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Intentionally does nothing.
    }
}
