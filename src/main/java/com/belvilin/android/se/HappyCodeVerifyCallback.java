/*
 * Checks the server's answer to a happy code check and, on success, lets ComplaintClosureActivity
 * close the complaint.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class HappyCodeVerifyCallback implements Callback<ServerResponse<Void>> {
    final ComplaintClosureActivity activity;

    HappyCodeVerifyCallback(ComplaintClosureActivity activity) {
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
        // An HTTP error, an empty body and a server rejection all produce the same alert, and the
        // complaint stays open; only a network failure gets the separate connectivity error.
        if (!response.isSuccess() || response.body() == null || !response.body().isSuccess()) {
            // Wrong happy code!
            activity.showAlert("Sorry!", "Either you have entered wrong Happy code or something wrong occurred.");
            return;
        }

        activity.closeComplaint();
    }
}
