/*
 * Handles the warranty status response from the server. The progress dialog is always dismissed
 * first. An HTTP success with a successful body shows a non-cancelable dialog with the warranty
 * text, where Continue only closes the dialog and Reject marks the process rejected. A body
 * reporting failure shows its message as an error, any other response shows the try-again error,
 * and a network failure shows the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTRPreProcessWarrantyStatus;
import com.belvilin.android.se.models.ServerResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

class WarrantyStatusCallback implements Callback<ServerResponse<BTRPreProcessWarrantyStatus>> {

    final ValidateBTRProcessActivity activity;

    WarrantyStatusCallback(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcessWarrantyStatus>> response) {
        activity.dismissProgress();

        if(response.isSuccess()){
            // The raw ServerResponse type is used here, so getObject must be cast to
            // BTRPreProcessWarrantyStatus below.
            ServerResponse r = response.body();
            if(r!=null){
                if(r.isSuccess()){
                    SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Warranty Status")
                            .setContentText(((BTRPreProcessWarrantyStatus)r.getObject()).getWarrantyTextToDisplay())
                            .setConfirmText("Continue")
                            .setConfirmClickListener(new WarrantyDismissListener(this))
                            .setCancelText("Reject")
                            .setCancelClickListener(new WarrantyRejectListener(this));

                    // Not cancelable, so the user has to choose either Continue or Reject.
                    dialog.setCancelable(false);
                    dialog.show();
                } else{
                    // The "" prefix turns a null message into the text "null" and avoids passing
                    // null to the dialog.
                    activity.showError(""+r.getMessage());
                }
                // This return skips the try-again error, which is reached only on a non-success
                // HTTP status or an empty body.
                return;
            }
        }

        activity.showTryAgainError();
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }
}
