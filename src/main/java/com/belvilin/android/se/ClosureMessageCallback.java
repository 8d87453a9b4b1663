package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a side request of a screen, such as the closure screen's happy code resend or the
 * handling screen's remarks: the server's message as a toast, or an error. The progress dialog is
 * left to the request it runs beside.
 */
class ClosureMessageCallback implements Callback<ServerResponse<Void>> {
    final BaseActivity activity;

    ClosureMessageCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        ServerResponse<Void> serverResponse = response.body();
        if (serverResponse == null) {
            activity.showTryAgainError();
        } else if (serverResponse.isSuccess()) {
            activity.showToast(serverResponse.getMessage());
        } else {
            activity.showError("" + serverResponse.getMessage());
        }
    }
}
