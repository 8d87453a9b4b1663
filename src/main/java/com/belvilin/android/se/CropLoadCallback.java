/*
 * Ends the progress dialog that CroppingUriConsumer shows before loading an image into the crop
 * view, whether the load succeeds or fails.
 */
package com.belvilin.android.se;

//Callback for loading the image to be cropped
class CropLoadCallback implements com.isseiaoki.simplecropview.callback.LoadCallback {
    final CroppingUriConsumer uriConsumer;

    CropLoadCallback(CroppingUriConsumer uriConsumer) {
        this.uriConsumer = uriConsumer;
    }

    @Override
    public void onError() {
        // A failure only dismisses the dialog, with no message, and the screen stays open.
        uriConsumer.croppingActivity.dismissProgressDialog();
    }

    @Override
    public void onSuccess() {
        uriConsumer.croppingActivity.dismissProgressDialog();
    }
}
