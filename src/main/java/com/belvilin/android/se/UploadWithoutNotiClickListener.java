/*
 * Click handler that starts the camera permission request in the upload activity that runs without
 * notifications.
 */
package com.belvilin.android.se;

import android.view.View;

class UploadWithoutNotiClickListener implements View.OnClickListener {

    final UploadImageWithOutNotiActivity activity;

    UploadWithoutNotiClickListener(UploadImageWithOutNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCameraPermissionNoNoti();
    }
}
