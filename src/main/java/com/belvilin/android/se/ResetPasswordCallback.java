/*
 * Handles the reset-password reply. Success logs the user out, a false server flag shows the
 * server's message, and a network failure shows the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ResetPasswordCallback implements Callback<ServerResponse<Void>> {

    final ResetPasswordActivity activity;

    ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {

            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse.isSuccess()) {

                /*
                 Okay user successfully reset the password.
                 So, logout user.
                */
                activity.logout();

            }else {

                /*
                 Show the error message from the server.
                */
                activity.showError(serverResponse.getMessage());
            }
        } else {
            // Any non-2xx status here is reported as wrong credentials rather than as a try-again
            // error.
            activity.showWrongCredentialsError();
        }
    }
}
