/*
 * Retry button handler for ComplaintHandleActivity; it clears the activity's refreshed flag and
 * reloads through refresh().
 */
package com.belvilin.android.se;

import android.view.View;

class ComplaintHandleRetryClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    ComplaintHandleRetryClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is cleared first so that refresh() runs with it false.
        activity.refreshed = false;
        activity.refresh();
    }
}
