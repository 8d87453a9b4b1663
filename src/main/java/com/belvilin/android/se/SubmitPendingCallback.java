/*
 * Handles the reply after submitting spare parts as pending. A non-empty list of returned parts
 * shows a toast, sets RESULT_OK and finishes the activity.
 */
package com.belvilin.android.se;

import android.app.Activity;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class SubmitPendingCallback implements Callback<ServerResponse<List<SparePart>>> {

    final PendingSparePartsActivity activity;

    SubmitPendingCallback(PendingSparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<List<SparePart>>> response) {
        activity.dismissProgress();

        if (response.isSuccess()) {

            ServerResponse<List<SparePart>> serverResponse =
                    response.body();

            if (serverResponse.isSuccess()) {

                List<SparePart> parts = serverResponse.getObject();
                // A null or empty parts list under a true flag falls through to the try-again
                // error, as does a non-2xx status.
                if (parts != null && parts.size() > 0) {
                    activity.showToast("Successfully submitted to the pending.");

                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }

            }else{
                // A false server flag shows the server message instead; + "" turns a null message
                // into the text null.
                activity.showAlert("Error!", serverResponse.getMessage() + "");
                return;
            }
        }

        activity.showTryAgainError();
    }
}
