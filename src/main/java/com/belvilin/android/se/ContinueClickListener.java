/*
 * Click handler that passes the tap straight to the activity's server warranty check.
 */
package com.belvilin.android.se;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final ValidateBTRProcessActivity activity;

    ContinueClickListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkWarrantyOnServer();
    }
}
