package com.belvilin.android.se;

import android.view.View;

/**
 * Click handler that calls referToRsm() on the activity.
 */
class ClosureSecondActionClickListener implements View.OnClickListener {
    final ComplaintClosureActivity activity;

    ClosureSecondActionClickListener(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.referToRsm();
    }
}
