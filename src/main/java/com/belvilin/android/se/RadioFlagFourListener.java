/*
 * Passes the on/off selection of the dry-run radio group to the activity's validation as a
 * boolean.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

class RadioFlagFourListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateBTRProcessActivity activity;

    RadioFlagFourListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radioOn maps to true and radioOff to false. Any other id, including a cleared selection,
        // triggers no validation.
        switch (checkedId) {
            case R.id.radioOn:
                activity.validateDryRun(true);
                break;

            case R.id.radioOff:
                activity.validateDryRun(false);
                break;
        }
    }
}
