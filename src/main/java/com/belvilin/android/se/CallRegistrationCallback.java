/*
 * Handles the server reply to registering the engineer on the current complaint's call. Only when
 * both the HTTP response and the server's own flag report success does it lock the call toggle on,
 * save an on-call status for this complaint in app preferences and show a success dialog. On every
 * other outcome it unchecks the toggle and shows a retry error, so the toggle ends up showing
 * whether registration went through.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.OnCallStatus;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.AppPreferences;

import retrofit2.Callback;
import retrofit2.Response;

import cn.pedant.SweetAlert.SweetAlertDialog;

class CallRegistrationCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;

    CallRegistrationCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        // The toggle was switched on before the request was sent, so a failure turns it back off.
        activity.callToggle.setChecked(false);
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response != null && response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // After this swap, any later attempt to uncheck the toggle is reverted, which
                // keeps it on for the registered call.
                activity.callToggle.setOnCheckedChangeListener(new CallToggleRevertListener(this));
                OnCallStatus status = new OnCallStatus();
                status.setComplaintId(activity.complaint.getId());
                status.setStatus(true);
                // The saved status pairs this complaint's id with true.
                AppPreferences.saveOnCallStatus(status);

                SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Successful")
                        .setContentText("You are registered with this call.")
                        .setConfirmText("OK").setConfirmClickListener(new CallRegisteredDialogListener(this));
                dialog.show();
            } else {
                activity.callToggle.setChecked(false);
                activity.showTryAgainError();
            }
        } else {
            activity.callToggle.setChecked(false);
            activity.showTryAgainError();
        }
    }
}
