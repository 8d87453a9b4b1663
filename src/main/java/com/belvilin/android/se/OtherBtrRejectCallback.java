/*
 * Retrofit callback for the rejected pre-process submission. A reply that passes both the HTTP
 * check and the body check returns the held process to the caller as JSON with RESULT_OK, and then
 * finishes the activity. Every other outcome leaves the activity open with an error shown. The
 * callback relies on the activity's gson, progress dialog and launching intent. It also relies on
 * the process given at construction.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the pre-process reply. Every path dismisses progress first, and each failure kind gets
 * its own message.
 */
class OtherBtrRejectCallback implements Callback<ServerResponse<BTRPreProcess>> {

    final ValidateOtherBTRProcessActivity activity;
    final BTRPreProcess process;

    OtherBtrRejectCallback(ValidateOtherBTRProcessActivity activity, BTRPreProcess process) {
        this.activity = activity;
        this.process = process;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // onFailure means no HTTP reply arrived, so only the no-internet message is possible here.
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcess>> response) {
        activity.dismissProgress();
        // This is HTTP-level success only; the server's own success flag in the body is checked
        // next.
        if(response.isSuccess()) {
            ServerResponse<BTRPreProcess> body = response.body();
            if(body != null && body.isSuccess() && body.getObject() != null) {
                BTRPreProcess callPreProcess = body.getObject();
                if(callPreProcess != null) {
                    Intent intent = new Intent();
                    // The result carries the process passed in. The server's returned object is
                    // only checked to be present.
                    intent.putExtra("data", activity.gson.toJson(process, BTRPreProcess.class));
                    // ex_data is echoed back to the caller, and is -1 when the launching intent
                    // had none.
                    intent.putExtra("ex_data", activity.getIntent().getIntExtra("ex_data", -1));
                    // This is the only place a result is set; every error path returns without
                    // finishing the activity.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return;
                }
            }
            // A failed body or one without an object shows the server's message. No body or an
            // HTTP error shows try-again.
            if(body != null) {
                activity.showError(body.getMessage());
                return;
            }
        }
        activity.showTryAgainError();
    }
}
