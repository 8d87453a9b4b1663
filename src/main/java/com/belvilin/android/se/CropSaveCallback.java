/*
 * Handles saving the cropped image. Success returns the saved image's Uri to the caller with
 * RESULT_OK and closes CroppingActivity. Failure dismisses the dialog, asks the user to retry and
 * leaves the screen open.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

//Callback for saving the cropped image
class CropSaveCallback implements com.isseiaoki.simplecropview.callback.SaveCallback {
    final CroppingActivity croppingActivity;

    CropSaveCallback(CroppingActivity activity) {
        croppingActivity = activity;
    }

    @Override
    public void onError() {
        croppingActivity.dismissProgressDialog();
        Toast.makeText(croppingActivity, "Please try again!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Uri uri) {
        croppingActivity.dismissProgressDialog();
        // The Uri goes in the intent's data field, not in an extra, so callers read it with
        // getData.
        croppingActivity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
        croppingActivity.finish();
    }
}
