package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

//Callback after generating the amc
class AmcGenerateCallback implements Callback<ServerResponse<Amc>> {
    final AmcDetailsActivity amcDetailsActivity;

    AmcGenerateCallback(AmcDetailsActivity activity) {
        amcDetailsActivity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        amcDetailsActivity.dismissProgress();
        amcDetailsActivity.showNoInternetError();
    }

    /**
     * On success the returned amc replaces the activity's one. The complaint is marked
     * amc-generated before both are serialized, so GeneratedAmcDetailsActivity receives the
     * updated flag. Any failure keeps this screen open with the try-again error.
     */
    @Override
    public void onResponse(Response<ServerResponse<Amc>> response) {
        amcDetailsActivity.dismissProgress();
        if(response.isSuccess()) {
            ServerResponse<Amc> serverResponse = response.body();
            if(serverResponse != null && serverResponse.isSuccess()) {
                amcDetailsActivity.amc = serverResponse.getObject();
                amcDetailsActivity.complaint.setAmcGenerated(true);
                Intent intent = new Intent(amcDetailsActivity, GeneratedAmcDetailsActivity.class);
                intent.putExtra("data", ApiClient.createGson().toJson(amcDetailsActivity.complaint));
                intent.putExtra("ex_data", ApiClient.createGson().toJson(amcDetailsActivity.amc));
                amcDetailsActivity.startActivity(intent);
                amcDetailsActivity.finish();
                return;
            }
        }

        amcDetailsActivity.showTryAgainError();
    }
}
