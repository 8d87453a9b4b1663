/*
 * Click handler that starts the camera permission request in the upload activity.
 */
package com.belvilin.android.se;

import android.view.View;

class UploadImageClickListener implements View.OnClickListener {

    final UploadImageActivity activity;

    UploadImageClickListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCameraPermission();
    }
}
