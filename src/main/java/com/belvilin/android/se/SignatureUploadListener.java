/*
 * Reports the signature upload's progress and outcome to the signing screen. Progress moves the
 * upload dialog; errors and cancellation close the dialog and show the try-again error. On success
 * the screen finishes with RESULT_OK and the server's returned string in the "data" extra.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import java.net.HttpURLConnection;

class SignatureUploadListener implements UploadStatusDelegate {

    final SignaturePadActivity activity;

    SignatureUploadListener(SignaturePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(UploadInfo uploadInfo) {
        // The progress dialog can be null here, and in that case progress updates are skipped.
        if (activity.uploadProgressDialog != null) {
            activity.uploadProgressDialog.setProgress(uploadInfo.getProgressPercent());
        }
    }

    @Override
    public void onError(UploadInfo uploadInfo, Exception exception) {
        activity.dismissProgressDialog();
        activity.showTryAgainError();
    }

    @Override
    public void onCompleted(UploadInfo uploadInfo, ServerResponse serverResponse) {
        // Only an HTTP 200 reply is parsed. Any other status, or a body that reports failure, closes
        // the dialog and shows the try-again error.
        if(serverResponse.getHttpCode() == HttpURLConnection.HTTP_OK) {
            Gson gson = new Gson();
            // The type object lets Gson fill the generic ServerResponse with a String payload.
            // Gson returns null for an empty body, and the null check below handles that case.
            com.belvilin.android.se.models.ServerResponse<String> response = gson.fromJson(serverResponse.getBodyAsString(), new SignatureServerStringResponseType(this).getType());
            if (response != null && response.isSuccess()) {
                // The progress is shown as complete before the dialog closes. The result is set
                // before finish, so it reaches the caller.
                activity.uploadProgressDialog.completeProgress();
                activity.dismissProgressDialog();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", response.getObject()));
                activity.finish();
            } else {
                activity.dismissProgressDialog();
                activity.showTryAgainError();
            }
        } else {
            activity.dismissProgressDialog();
            activity.showTryAgainError();
        }
    }

    /**
     * onCancelled() is handled the same way as an upload error.
     */
    @Override
    public void onCancelled(UploadInfo uploadInfo) {
        activity.dismissProgressDialog();
        activity.showTryAgainError();
    }
}
