/*
 * Click handler that forwards every click to fetchPendingReasons on ComplaintHandleActivity and
 * holds no state besides that activity.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * Loads the pending reasons to choose from.
 */
class PendingClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    PendingClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fetchPendingReasons();
    }
}
