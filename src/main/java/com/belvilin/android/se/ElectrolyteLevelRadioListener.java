/*
 * Maps the selected electrolyte radio button to a level and passes it to the activity's
 * validation.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

import com.belvilin.android.se.models.ELECTROLYTE_LEVEL;

class ElectrolyteLevelRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ValidateBTRProcessActivity activity;

    ElectrolyteLevelRadioListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radio_1, radio_2 and radio_3 map to BELOW, NORMAL and ABOVE. Any other checked id,
        // including -1 when the selection is cleared, calls nothing.
        switch (checkedId) {
            case R.id.radio_1:
                activity.validateElectrolyte(ELECTROLYTE_LEVEL.BELOW);
                break;

            case R.id.radio_2:
                activity.validateElectrolyte(ELECTROLYTE_LEVEL.NORMAL);
                break;

            case R.id.radio_3:
                activity.validateElectrolyte(ELECTROLYTE_LEVEL.ABOVE);
                break;
        }
    }
}
