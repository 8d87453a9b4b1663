/*
 * Forwards a click to showChargeDetails on ComplaintHandleActivity. The clicked view is not read,
 * so any button it is set on behaves the same.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * Opens the service charges, whose save sends the complaint on to closure.
 */
class ProceedClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    ProceedClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showChargeDetails();
    }
}
