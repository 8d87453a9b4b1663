/*
 * Holds the ComplaintClosureActivity given at construction and forwards each click to it. The view
 * is not read, and every tap calls resendHappyCode again.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * Click handler that asks the activity to resend the happy code.
 */
class ResendHappyCodeClickListener implements View.OnClickListener {
    final ComplaintClosureActivity activity;

    ResendHappyCodeClickListener(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resendHappyCode();
    }
}
