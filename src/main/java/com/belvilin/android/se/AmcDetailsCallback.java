/*
 * Handles the server reply to an AMC lookup for AmcDetailsActivity and picks the next screen from
 * the returned AMC. Every path first dismisses the progress dialog. A transport or server failure
 * shows an error, and no AMC lets the activity build its own form. An existing AMC is sent on,
 * with the complaint, as JSON extras to one of two detail screens.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.AMC_STATUS;
import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

class AmcDetailsCallback implements Callback<ServerResponse<Amc>> {
    final AmcDetailsActivity activity;

    AmcDetailsCallback(AmcDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure with no HTTP reply at all is reported as a connectivity problem, not as a
        // retry prompt.
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Amc>> response) {
        activity.dismissProgress();

        if (!response.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        ServerResponse<Amc> serverResponse = response.body();
        if (serverResponse == null || !serverResponse.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        // The AMC is stored on the activity before it is checked, so the activity keeps this value
        // even when the error branch below runs.
        activity.amc = serverResponse.getObject();
        if (activity.amc == null) {
            // No AMCs are available.
            activity.initialize();
        } else {
            // A pending AMC opens the data screen and finishes this one, so back does not return
            // here; "data" carries the complaint and "ex_data" the AMC, both as JSON.
            if (activity.amc.getAmcStatus().equals(AMC_STATUS.PENDING)) {
                activity.startActivity(new Intent(activity, GeneratedAmcDataActivity.class)
                        .putExtra("data", ApiClient.createGson().toJson(activity.complaint))
                        .putExtra("ex_data", ApiClient.createGson().toJson(activity.amc)));
                activity.finish();
            } else {
                // A non-pending AMC is shown only once its bill exists; otherwise the user is
                // asked to retry.
                if (activity.amc.isBillGenerated()) {
                    activity.startActivity(new Intent(activity, GeneratedAmcDetailsActivity.class)
                            .putExtra("data", ApiClient.createGson().toJson(activity.complaint))
                            .putExtra("ex_data", ApiClient.createGson().toJson(activity.amc)));
                    activity.finish();
                } else {
                    // Something wrong has happened.
                    activity.showTryAgainError();
                }
            }
        }
    }
}
