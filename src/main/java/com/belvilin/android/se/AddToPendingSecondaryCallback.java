/*
 * Completes an add-to-pending request like its companion callbacks. Only an HTTP success with a
 * non-null body whose own success flag is set calls onPendingAdded, shows the toast and finishes
 * the activity. Every other outcome, including a network failure, shows the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class AddToPendingSecondaryCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;

    AddToPendingSecondaryCallback(ComplaintHandleActivity activity) {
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
