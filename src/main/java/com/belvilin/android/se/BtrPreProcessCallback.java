/*
 * Handles the server reply for the BTR pre-process list. A network failure, an unsuccessful reply,
 * a null object or an empty list each lead to a retry error. A non-empty list is stored on the
 * complaint, and the BTR dialog is then opened.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ServerResponse;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class BtrPreProcessCallback implements Callback<ServerResponse<List<BTRPreProcess>>> {
    final ComplaintHandleActivity activity;

    BtrPreProcessCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<List<BTRPreProcess>>> response) {
        // Progress is hidden before anything else, so it is closed on every path whatever branch
        // follows.
        activity.dismissProgress();
        ServerResponse<List<BTRPreProcess>> serverResponse = response.body();
        if (serverResponse != null && serverResponse.isSuccess() && serverResponse.getObject() != null) {
            List<BTRPreProcess> list = serverResponse.getObject();
            // An empty list counts as an error, so the dialog never opens with nothing in it.
            if (list != null && list.size() > 0) {
                activity.complaint.setBtrPreProcessList(list);
                activity.showBtrDialog();
            } else activity.showTryAgainError();
        } else activity.showTryAgainError();
    }
}
