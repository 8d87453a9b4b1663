/*
 * On click, runs the reset form's passwordValidator.
 */
package com.belvilin.android.se;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final ResetPasswordActivity activity;

    ResetClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordValidator.validate();
    }
}
