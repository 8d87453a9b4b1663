package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success returns the locally held btrPreProcess, not the server's object, as the activity
 * result.
 */
class BtrRejectCallback implements Callback<ServerResponse<BTRPreProcess>> {

    final ValidateBTRProcessActivity activity;
    final BTRPreProcess btrPreProcess;

    BtrRejectCallback(ValidateBTRProcessActivity activity, BTRPreProcess btr_pp) {
        this.activity = activity;
        this.btrPreProcess = btr_pp;
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcess>> response) {
        activity.dismissProgress();

        if(response.isSuccess()){
            ServerResponse<BTRPreProcess> r = response.body();
            // Empty branch: only success with a non-null object falls through; every other body
            // exits early with an error.
            if(r!=null && r.isSuccess() && r.getObject()!=null){

            } else{
                // A null body has no server text, so the generic try-again message is shown.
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
                // ex_data is passed back from the launching intent, -1 when absent.
                intent.putExtra("ex_data", activity.getIntent().getIntExtra("ex_data", -1));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }

        // Reached only for unsuccessful HTTP responses.
        activity.showTryAgainError();
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }
}
