/*
 * Turns the checked id of the physical damage radio group into a boolean and reports it through
 * validatePhysicalDamage.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

class OtherBtrPhysicalDamageRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrPhysicalDamageRadioListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Only radioOn and radioOff change the first option. Any other id, such as -1 after the group
     * is cleared, is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        boolean enable;
        switch (i) {
            // For example, checking radioOff calls validatePhysicalDamage(false). The same ids
            // serve the other yes/no groups, so the option is known from this listener's class.
            case R.id.radioOn:
                enable = true;
                break;
            case R.id.radioOff:
                enable = false;
                break;
            default:
                return;
        }
        activity.validatePhysicalDamage(enable);
    }
}
