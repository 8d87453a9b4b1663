package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ClosureInvoiceSaveCallback implements Callback<ServerResponse<Void>> {
    final ComplaintClosureActivity activity;
    final String code;

    ClosureInvoiceSaveCallback(ComplaintClosureActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        ServerResponse<Void> serverResponse = response.body();
        if (serverResponse != null && serverResponse.isSuccess()) {
            // Only null skips CSAT and goes straight to closeComplaint. An empty string is not
            // null, so it is still submitted as a code.
            if (code != null) {
                activity.submitCsat(code);
            } else {
                activity.closeComplaint();
            }
        } else {
            activity.showTryAgainError();
        }
    }
}
