/*
 * Takes the Uri of the image to crop and starts loading it into CroppingActivity's crop view, or
 * closes the screen when the Uri is null.
 */
package com.belvilin.android.se;

import android.net.Uri;

//Consumer of uri of the image to crop
class CroppingUriConsumer implements io.reactivex.functions.Consumer<Uri> {
    final CroppingActivity croppingActivity;

    CroppingUriConsumer(CroppingActivity activity) {
        croppingActivity = activity;
    }

    @Override
    public void accept(Uri uri) throws Exception {
        if(uri == null) {
            croppingActivity.finish();
        } else {
            // The dialog shown here is dismissed by CropLoadCallback when loading ends, whether it
            // succeeds or fails.
            croppingActivity.showProgressDialog();
            croppingActivity.cropImageView.startLoad(uri, new CropLoadCallback(this));
        }
    }
}
