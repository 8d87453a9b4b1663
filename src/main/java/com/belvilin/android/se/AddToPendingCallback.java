/*
 * Completes an add-to-pending request. Only a successful HTTP reply whose body is non-null and
 * reports success notifies the activity, shows a confirmation toast and closes the screen. A
 * transport failure, a null body or an unsuccessful body shows the try-again error instead.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class AddToPendingCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;

    AddToPendingCallback(ComplaintHandleActivity activity) {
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
        if (response.isSuccess() && response.body() != null && response.body().isSuccess()) {
            activity.onPendingAdded();
            activity.showToast("Successfully added to Pending.");
            activity.finish();
        } else {
            activity.showTryAgainError();
        }
    }
}
