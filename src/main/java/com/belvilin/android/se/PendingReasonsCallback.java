/*
 * Passes the pending reasons fetched from the server to the activity for display. The list is
 * unwrapped from the response's content object. Network failures and replies that are not
 * successful show the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.PendingReason;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class PendingReasonsCallback implements Callback<ServerResponse<Content<ArrayList<PendingReason>>>> {
    final ComplaintHandleActivity activity;

    PendingReasonsCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<PendingReason>>>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Content<ArrayList<PendingReason>>> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // A successful reply must carry a content object. The list inside is passed on
                // with no null or empty check, so showPendingReasons gets whatever the content
                // holds.
                ArrayList<PendingReason> reasons = serverResponse.getObject().getContent();
                activity.showPendingReasons(reasons);
                return;
            }
        }
        activity.showTryAgainError();
    }
}
