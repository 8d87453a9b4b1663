/*
 * Turns the checked id of the dry-run radio group into a boolean and passes it to the activity's
 * validateDryRun.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

class OtherBtrDryRunRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrDryRunRadioListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Only radioOn and radioOff change the fourth option. Any other id, such as -1 after the group
     * is cleared, is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        boolean enable;
        switch (i) {
            // radioOn gives true and radioOff gives false. The same ids serve the other yes/no
            // groups, so it is this listener's class that picks the option.
            case R.id.radioOn:
                enable = true;
                break;
            case R.id.radioOff:
                enable = false;
                break;
            default:
                return;
        }
        activity.validateDryRun(enable);
    }
}
