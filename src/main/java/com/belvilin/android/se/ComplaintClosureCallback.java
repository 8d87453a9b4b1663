/*
 * Handles the reply to a complaint closure request on ComplaintClosureActivity. A failure shows an
 * error and leaves the screen open. On success, a non-cancelable dialog shows the server's
 * message, and its OK button finishes the activity through ComplaintClosureDialogListener.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintClosureCallback implements Callback<ServerResponse<Void>> {
    final ComplaintClosureActivity activity;

    ComplaintClosureCallback(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();

        // An HTTP error status and an empty body both lead to the generic retry message.
        if (!response.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        ServerResponse<Void> serverResponse = response.body();
        if (serverResponse == null) {
            activity.showTryAgainError();
            return;
        }

        if (serverResponse.isSuccess()) {
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Successful")
                    .setContentText(serverResponse.getMessage())
                    .setConfirmText("OK")
                    .setConfirmClickListener(new ComplaintClosureDialogListener(this));
            // Because the dialog is not cancelable, back or an outside tap cannot close it; OK is
            // the only way out, and it ends the activity.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Through string concatenation, a null server message is shown as the text "null"
            // instead of throwing.
            activity.showError("" + serverResponse.getMessage());
        }
    }
}
