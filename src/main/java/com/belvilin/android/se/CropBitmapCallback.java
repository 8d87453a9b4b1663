/*
 * Receives the result of cropping on CroppingActivity. A failure dismisses the progress dialog and
 * asks the user to retry, and a success shows the cropped bitmap in the crop view.
 */
package com.belvilin.android.se;

import android.graphics.Bitmap;
import android.widget.Toast;

//Callback during cropping a bitmap
class CropBitmapCallback implements com.isseiaoki.simplecropview.callback.CropCallback {
    final CroppingActivity croppingActivity;

    CropBitmapCallback(CroppingActivity activity) {
        croppingActivity = activity;
    }

    @Override
    public void onError() {
        croppingActivity.dismissProgressDialog();
        Toast.makeText(croppingActivity, "Please try again!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // The progress dialog is not dismissed here, unlike in onError.
        croppingActivity.cropImageView.setImageBitmap(bitmap);
    }
}
