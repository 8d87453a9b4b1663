/*
 * Starts the activity's warranty check when the attached view is clicked.
 */
package com.belvilin.android.se;

import android.view.View;

class OtherBtrStartClickListener implements View.OnClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrStartClickListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestWarrantyCheck();
    }
}
