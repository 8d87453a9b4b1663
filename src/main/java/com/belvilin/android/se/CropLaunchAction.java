/*
 * Permission result handler: when the Boolean result is true, it opens the cropping screen from
 * the upload activity.
 */
package com.belvilin.android.se;

import android.content.Intent;

import rx.functions.Action1;

class CropLaunchAction implements Action1 {

    final UploadImageActivity activity;

    CropLaunchAction(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The raw Action1 receives an Object, which is cast to Boolean; on false, nothing happens.
        launchCropper((Boolean) o);
    }

    public void launchCropper(Boolean granted) {
        if (granted) {
            // 401 is the request code for the cropping result
            activity.startActivityForResult(new Intent(activity, CroppingActivity.class), 401);
        }
    }
}
