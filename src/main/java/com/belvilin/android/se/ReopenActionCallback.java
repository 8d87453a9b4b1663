/*
 * Handles the server reply to reopening a complaint. Progress is hidden first, and onReopenSuccess
 * runs only when both the HTTP response and the server's own success flag are positive. A network
 * error or any other outcome shows a retry error instead.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ReopenActionCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;

    ReopenActionCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                activity.onReopenSuccess();
            } else activity.showTryAgainError();
        } else activity.showTryAgainError();
    }
}
