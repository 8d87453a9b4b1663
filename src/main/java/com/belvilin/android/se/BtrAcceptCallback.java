package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same handling as BtrRejectCallback: the local btrPreProcess, not the server's copy, is
 * returned.
 */
class BtrAcceptCallback implements Callback<ServerResponse<BTRPreProcess>> {

    final ValidateBTRProcessActivity activity;
    final BTRPreProcess btrPreProcess;

    BtrAcceptCallback(ValidateBTRProcessActivity activity, BTRPreProcess btr_pp) {
        this.activity = activity;
        this.btrPreProcess = btr_pp;
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcess>> response) {
        activity.dismissProgress();

        if(response.isSuccess()){
            ServerResponse<BTRPreProcess> r = response.body();
            // Only success with a non-null object continues; everything else shows an error and
            // returns.
            if(r!=null && r.isSuccess() && r.getObject()!=null){

            } else {
                // No body means no server message, hence the generic try-again error.
                if (r == null) {
                    activity.showTryAgainError();
                } else {
                    activity.showError(r.getMessage());
                }
                return;
            }

            if(r.getObject()!=null) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.gson.toJson(btrPreProcess, BTRPreProcess.class));
                // ex_data is echoed from the launching intent, -1 if it was missing.
                intent.putExtra("ex_data", activity.getIntent().getIntExtra("ex_data", -1));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }

        // Only an unsuccessful HTTP response gets here.
        activity.showTryAgainError();
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }
}
