/*
 * Stores the AMC mapping fetched for the complaint and tells the activity it has arrived. A
 * network failure shows the no-internet error. A reply that is not an HTTP success, has no body,
 * reports failure or carries no mapping ends in the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.AmcMapping;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class AmcMappingCallback implements Callback<ServerResponse<AmcMapping>> {
    final ComplaintHandleActivity activity;

    AmcMappingCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<AmcMapping>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<AmcMapping> amcMappingServerResponse = response.body();
            if (amcMappingServerResponse != null && amcMappingServerResponse.isSuccess()) {
                AmcMapping amcMapping = amcMappingServerResponse.getObject();
                if (amcMapping != null) {
                    // The mapping is set on the complaint before onAmcMappingReceived runs, so the
                    // activity can read it from the complaint inside that call.
                    activity.complaint.setAmcMapping(amcMapping);
                    activity.onAmcMappingReceived();
                    return;
                }
            }
        }
        activity.showTryAgainError();
    }
}
