/*
 * Handles the network result of fetching an AMC for GeneratedAmcDetailsActivity, storing the
 * fetched object in the activity's amc field and choosing one of three outcomes. A non-pending AMC
 * is bound on the same screen. A pending one opens GeneratedAmcDataActivity with the complaint and
 * the AMC as JSON, then finishes this screen. A transport failure shows the no-internet error,
 * while an HTTP failure or an unsuccessful body shows the try-again error.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.AMC_STATUS;
import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

//Callback for fetching the amc
class AmcFetchCallback implements Callback<ServerResponse<Amc>> {
    final GeneratedAmcDetailsActivity generatedAmcActivity;

    AmcFetchCallback(GeneratedAmcDetailsActivity activity) {
        generatedAmcActivity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        generatedAmcActivity.dismissProgress();
        generatedAmcActivity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Amc>> response) {
        // The progress indicator is dismissed before any branch, so the loading state ends on
        // every response path.
        generatedAmcActivity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Amc> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // The activity field is overwritten even when the object is null. A null object
                // skips both branches below and just finishes the screen.
                generatedAmcActivity.amc = serverResponse.getObject();

                if (generatedAmcActivity.amc != null) {
                    if (!generatedAmcActivity.amc.getAmcStatus().equals(AMC_STATUS.PENDING)) {
                        generatedAmcActivity.bindAmcDetails();
                        return;
                    }
                    generatedAmcActivity.startActivity(new Intent(generatedAmcActivity, GeneratedAmcDataActivity.class)
                            .putExtra("data", ApiClient.createGson().toJson(generatedAmcActivity.complaint))
                            .putExtra("ex_data", ApiClient.createGson().toJson(generatedAmcActivity.amc)));
                }

                // Reached after starting the data screen, or when the body carried no AMC.
                generatedAmcActivity.finish();
                return;
            }
        }

        generatedAmcActivity.showTryAgainError();
    }
}
