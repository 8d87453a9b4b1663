/*
 * Maps the checked button of the electrolyte level radio group to an ELECTROLYTE_LEVEL value and
 * reports it through the activity's validateElectrolyteLevel.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

import com.belvilin.android.se.models.ELECTROLYTE_LEVEL;

class OtherBtrElectrolyteLevelRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrElectrolyteLevelRadioListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Radio buttons 1 to 3 map in order to BELOW, NORMAL and ABOVE. Other ids, including -1 from a
     * cleared group, set no level.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // This stays unassigned until a case matches. The default return keeps an unmatched id
        // from reaching the activity.
        ELECTROLYTE_LEVEL level;
        switch (i) {
            // For example, checking radio_2 sets NORMAL and calls
            // validateElectrolyteLevel(NORMAL).
            case R.id.radio_1:
                level = ELECTROLYTE_LEVEL.BELOW;
                break;
            case R.id.radio_2:
                level = ELECTROLYTE_LEVEL.NORMAL;
                break;
            case R.id.radio_3:
                level = ELECTROLYTE_LEVEL.ABOVE;
                break;
            default:
                return;
        }

        activity.validateElectrolyteLevel(level);
    }
}
