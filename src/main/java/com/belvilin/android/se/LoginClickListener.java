/*
 * Login button handler that only runs LoginActivity's validator; the validator decides what
 * happens next.
 */
package com.belvilin.android.se;

import android.view.View;

//Login button listener
class LoginClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    LoginClickListener(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.validator.validate();
    }
}
