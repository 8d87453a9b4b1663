/*
 * Completes an add-to-pending request and, on success, resets the activity's spare parts before
 * notifying it, showing the toast and finishing the screen. Network failures, null bodies and
 * unsuccessful bodies show the try-again error and leave the spare parts untouched.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class AddToPendingWithResetCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;

    AddToPendingWithResetCallback(ComplaintHandleActivity activity) {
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
            activity.resetSpareParts();
            activity.onPendingAdded();
            activity.showToast("Successfully added to Pending.");
            activity.finish();
        } else {
            activity.showTryAgainError();
        }
    }
}
