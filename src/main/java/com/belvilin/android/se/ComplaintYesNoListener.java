/*
 * Records the yes/no choice from ComplaintHandleActivity's radio group in two flags on the
 * activity.
 */
package com.belvilin.android.se;

import android.widget.RadioGroup;

//Listener for complaint handle activity's yes no option
class ComplaintYesNoListener implements RadioGroup.OnCheckedChangeListener {
    final ComplaintHandleActivity complaintActivity;

    ComplaintYesNoListener(ComplaintHandleActivity activity) {
        complaintActivity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(checkedId) {
            case R.id.radioYes:
                complaintActivity.isYesSelected = true;
                break;
            case R.id.radioNo:
                complaintActivity.isYesSelected = false;
                break;
            // Any other id, such as the -1 passed when the group is cleared, returns early and
            // leaves isOptionSelected as it was.
            default:
                return;
        }

        // Set only after a recognized button, so isYesSelected is meaningful only when this flag
        // is true.
        complaintActivity.isOptionSelected = true;
    }
}
