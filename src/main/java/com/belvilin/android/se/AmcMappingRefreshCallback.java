package com.belvilin.android.se;

import com.belvilin.android.se.models.AmcMapping;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the AMC mapping fetch. A transport failure shows the no-internet error rather than
 * try-again.
 */
class AmcMappingRefreshCallback implements Callback<ServerResponse<AmcMapping>> {

    final ComplaintHandleActivity activity;

    AmcMappingRefreshCallback(ComplaintHandleActivity activity) {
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
            ServerResponse<AmcMapping> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                AmcMapping amcMapping = serverResponse.getObject();
                // This is reset whenever the server reports success, even if the returned mapping
                // is null.
                activity.productChanged = false;
                // A null mapping falls through to the try-again error.
                if (amcMapping != null) {
                    activity.complaint.setAmcMapping(amcMapping);
                    activity.updateAmcView();
                    return;
                }
            }
        }
        activity.showTryAgainError();
    }
}
