/*
 * Bound to one ComplaintClosureActivity at construction. It ignores the clicked view, so any view
 * it is set on triggers the same referToRsm call.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * Click handler that calls referToRsm() on the activity.
 */
class ReferToRsmClickListener implements View.OnClickListener {
    final ComplaintClosureActivity activity;

    ReferToRsmClickListener(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.referToRsm();
    }
}
