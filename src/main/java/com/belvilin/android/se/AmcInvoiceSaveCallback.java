/*
 * Handles the server reply to saving AMC invoice details from GeneratedAmcDetailsActivity. A
 * successful body sends the activity's current amc back as JSON under "data" with RESULT_OK and
 * closes the screen. Anything else shows the try-again error, and a transport failure shows the
 * no-internet error.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

//Callback for save function call
class AmcInvoiceSaveCallback implements Callback<ServerResponse<Void>> {
    final GeneratedAmcDetailsActivity generatedAmcActivity;

    AmcInvoiceSaveCallback(GeneratedAmcDetailsActivity activity) {
        generatedAmcActivity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        generatedAmcActivity.dismissProgress();
        generatedAmcActivity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        generatedAmcActivity.dismissProgress();
        // The HTTP status is not checked first, so the body alone decides, and a null body counts
        // as failure.
        ServerResponse<Void> serverResponse = response.body();
        if (serverResponse != null && serverResponse.isSuccess()) {
            generatedAmcActivity.showToast("AMC Invoice Data is saved successfully.");
            Intent intent = new Intent();
            // Serializes the amc as it stands at this moment, with Amc.class as the declared type.
            intent.putExtra("data", ApiClient.createGson().toJson(generatedAmcActivity.amc, Amc.class));
            generatedAmcActivity.setResult(Activity.RESULT_OK, intent);
            generatedAmcActivity.finish();
        } else {
            generatedAmcActivity.showTryAgainError();
        }
    }
}
