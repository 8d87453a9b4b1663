/*
 * Applies or rolls back a fault-code change after the server replies. On success the complaint
 * takes the new code, the remembered spinner index moves to that code's position in the activity's
 * fault-code list, and the label is updated. On any failure the spinner returns to the remembered
 * index and the try-again error is shown.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class FaultCodeUpdateCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;
    final FaultCode code;

    FaultCodeUpdateCallback(ComplaintHandleActivity activity, FaultCode code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.faultCodeSpinner.setSelectedIndex(activity.selectedFaultCodeIndex);
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                activity.complaint.setFaultCode(code.getCode());
                // The cancel and failure paths restore selectedFaultCodeIndex, so it changes only
                // after the server accepts the code. indexOf gives -1 if the code is not in the
                // list.
                activity.selectedFaultCodeIndex = activity.faultCodes.indexOf(code);
                activity.faultCodeText.setText("Fault Code:  " + code.getDescription());
                return;
            }
        }
        activity.faultCodeSpinner.setSelectedIndex(activity.selectedFaultCodeIndex);
        activity.showTryAgainError();
    }
}
