/*
 * Reloads the complaint on demand. It marks that a refresh was requested, clears the cached data
 * and fetches the details again, in that order.
 */
package com.belvilin.android.se;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    RefreshClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshRequested = true;
        activity.clearCachedData();
        activity.fetchComplaintDetails();
    }
}
