/*
 * Completes a refer-to-service-center request. A successful body notifies the activity, shows a
 * confirmation toast and closes the screen. An unsuccessful body shows the server's own message.
 * Network failures, HTTP errors and null bodies show the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ReferToServiceCenterCallback implements Callback<ServerResponse<Complaint>> {
    final ComplaintHandleActivity activity;

    ReferToServiceCenterCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Complaint>> response) {
        activity.dismissProgress();
        if (response.isSuccess() && response.body() != null) {
            ServerResponse<Complaint> serverResponse = response.body();
            if(serverResponse.isSuccess()){
                activity.onPendingAdded();
                activity.showToast("Successfully referred to Service Center.");
                activity.finish();
            } else {
                activity.showError(serverResponse.getMessage());
            }
        } else {
            activity.showTryAgainError();
        }
    }
}
