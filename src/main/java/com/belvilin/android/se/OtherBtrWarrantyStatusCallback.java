/*
 * Retrofit callback for the warranty status lookup of a pre-process. It clears the progress dialog
 * first. On success it shows a SweetAlert with the warranty text, and its two buttons go to
 * WarrantyContinueListener and OtherBtrWarrantyRejectListener. Both listeners get this callback
 * and reach the activity through it.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTRPreProcessWarrantyStatus;
import com.belvilin.android.se.models.ServerResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the warranty text for the pre-process. A network failure, an HTTP error or missing body,
 * and a server-side failure each get their own error.
 */
class OtherBtrWarrantyStatusCallback implements Callback<ServerResponse<BTRPreProcessWarrantyStatus>> {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrWarrantyStatusCallback(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // No reply came at all, so only the no-internet message applies.
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcessWarrantyStatus>> response) {
        activity.dismissProgress();
        if(response.isSuccess()) {
            // Raw type, so the object must be cast to the warranty status below.
            ServerResponse body = response.body();
            if(body != null) {
                // This is the server-side success flag; HTTP success was already checked above.
                if(body.isSuccess()) {
                    // "Continue" only closes the dialog, "Reject" rejects the pre-process
                    SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Warranty Status")
                            .setContentText(((BTRPreProcessWarrantyStatus)body.getObject()).getWarrantyTextToDisplay())
                            .setConfirmText("Continue")
                            .setConfirmClickListener(new WarrantyContinueListener(this))
                            .setCancelText("Reject")
                            .setCancelClickListener(new OtherBtrWarrantyRejectListener(this));
                    // Not cancelable, so the user must choose Continue or Reject to leave it.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                else {
                    // Concatenating with an empty string turns a null message into the text "null"
                    // rather than passing null on.
                    activity.showError("" + body.getMessage());
                    return;
                }
            }
        }
        // Reached on an HTTP error or a missing body.
        activity.showTryAgainError();
    }
}
