/*
 * Reports an FSR file upload's progress and outcome back to FSRActivity. Progress updates the
 * percentage dialog if one is set. Cancellation and errors dismiss the dialog, set RESULT_CANCELED
 * and finish. On completion, the body is parsed with Gson as a ServerResponse of String, and the
 * screen closes with a result chosen from the HTTP code and that body.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

//File upload listener
class FsrUploadListener implements UploadStatusDelegate {
    final FsrUploadConsumer uploadConsumer;

    FsrUploadListener(FsrUploadConsumer consumer) {
        uploadConsumer = consumer;
    }

    @Override
    public void onProgress(UploadInfo info) {
        //Upload in progress...
        if (uploadConsumer.fsrActivity.percentageDialog != null) {
            // The dialog is checked for null because progress can arrive while no dialog is set.
            uploadConsumer.fsrActivity.percentageDialog.setProgress(info.getProgressPercent());
        }
    }

    @Override
    public void onCancelled(UploadInfo info) {
        uploadConsumer.fsrActivity.dismissPercentageDialog();
        uploadConsumer.fsrActivity.setResult(Activity.RESULT_CANCELED);
        uploadConsumer.fsrActivity.finish();
    }

    @Override
    public void onError(UploadInfo info, Exception exc) {
        uploadConsumer.fsrActivity.dismissPercentageDialog();
        uploadConsumer.fsrActivity.setResult(Activity.RESULT_CANCELED);
        uploadConsumer.fsrActivity.finish();
    }

    /**
     * Only HTTP 200 with a parsed, successful body yields RESULT_OK with the returned string under
     * "data". A 200 whose body fails that check, and any other status, cancel and finish.
     */
    @Override
    public void onCompleted(UploadInfo info, ServerResponse response) {
        if (response.getHttpCode() == 200) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // ServerResponseStringToken carries the full generic type ServerResponse<String>,
            // which a plain class literal cannot express because of type erasure.
            com.belvilin.android.se.models.ServerResponse<String> serverResponse = gson.fromJson(response.getBodyAsString(), new ServerResponseStringToken(this).getType());
            // A null result covers an empty body, for which Gson's fromJson returns null.
            if (serverResponse == null || !serverResponse.isSuccess()) {
                // This branch finishes and returns early so the success steps below do not run.
                uploadConsumer.fsrActivity.dismissPercentageDialog();
                uploadConsumer.fsrActivity.setResult(Activity.RESULT_CANCELED);
                uploadConsumer.fsrActivity.finish();
                return;
            }
            //Success
            uploadConsumer.fsrActivity.percentageDialog.completeProgress();
            uploadConsumer.fsrActivity.dismissPercentageDialog();
            // The string object from the server response becomes the "data" extra of the result.
            uploadConsumer.fsrActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", serverResponse.getObject()));
        } else {
            //Error
            uploadConsumer.fsrActivity.dismissPercentageDialog();
            uploadConsumer.fsrActivity.setResult(Activity.RESULT_CANCELED);
        }

        // Shared by the 200 success path and the non-200 path, so both close the screen.
        uploadConsumer.fsrActivity.finish();
    }
}
