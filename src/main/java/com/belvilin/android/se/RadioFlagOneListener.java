/*
 * Passes the on/off selection of the physical damage radio group to the activity's validation as a
 * boolean.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

class RadioFlagOneListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateBTRProcessActivity activity;

    RadioFlagOneListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radioOn maps to true and radioOff to false. Any other id, including a cleared selection,
        // triggers no validation.
        switch (checkedId) {
            case R.id.radioOn:
                activity.validatePhysicalDamage(true);
                break;

            case R.id.radioOff:
                activity.validatePhysicalDamage(false);
                break;
        }
    }
}
