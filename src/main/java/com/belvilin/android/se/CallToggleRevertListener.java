/*
 * Keeps the call toggle on after registration: whenever it becomes unchecked, it is set back to
 * checked.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class CallToggleRevertListener implements CompoundButton.OnCheckedChangeListener {
    final CallRegistrationCallback parent;

    CallToggleRevertListener(CallRegistrationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Setting it to checked fires this listener again with true, which does nothing, so the
        // calls don't loop.
        if (!isChecked)
            parent.activity.callToggle.setChecked(true);
    }
}
