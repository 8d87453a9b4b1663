/*
 * Reports the progress and outcome of the notification-free upload back to its activity. Progress
 * updates the activity's progress dialog. A 200 response whose JSON body reports success stores
 * the returned id on the image handler, returns the handler as JSON to the caller, and finishes
 * the activity.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

/**
 * Upload callbacks: an error, non-200 completions, a
 * 200 whose body reports failure and onCancelled() all close the dialog with the try-again error.
 */
class UploadStatusListener implements UploadStatusDelegate {

    final UploadImageWithOutNotiActivity activity;

    UploadStatusListener(UploadImageWithOutNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(UploadInfo uploadInfo) {
        // Progress events can arrive when no dialog exists, so the null check prevents a crash.
        if (activity.uploadProgressDialog != null) {
            activity.uploadProgressDialog.setProgress(uploadInfo.getProgressPercent());
        }
    }

    @Override
    public void onError(UploadInfo uploadInfo, Exception exception) {
        activity.hideProgressDialog();
        activity.showTryAgainError();
    }

    @Override
    public void onCompleted(UploadInfo uploadInfo, ServerResponse serverResponse) {
        if (serverResponse.getHttpCode() == 200) {
            // The body is parsed into the app's own ServerResponse type; the fully qualified name
            // avoids a clash with the upload library's class of the same name.
            com.belvilin.android.se.models.ServerResponse<String> response = new Gson().fromJson(serverResponse.getBodyAsString()
                    , new UploadListenerServerStringResponseType(UploadStatusListener.this).getType());

            if (response != null && response.isSuccess()) {
                activity.uploadProgressDialog.completeProgress();
                activity.hideProgressDialog();

                // The id must be set before serialization so that the "data" extra below includes
                // it.
                activity.imageTypeHandler.setImageId(response.getObject());

                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", new Gson().toJson(activity.imageTypeHandler)));
                activity.finish();
            } else {
                activity.hideProgressDialog();
                activity.showTryAgainError();
            }
        } else {
            activity.hideProgressDialog();
            activity.showTryAgainError();
        }
    }

    @Override
    public void onCancelled(UploadInfo uploadInfo) {
        activity.hideProgressDialog();
        activity.showTryAgainError();
    }
}
