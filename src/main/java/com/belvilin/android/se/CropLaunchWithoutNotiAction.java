/*
 * Permission result handler for the upload screen that runs without notifications: a true Boolean
 * opens the cropping screen, and false does nothing.
 */
package com.belvilin.android.se;

import android.content.Intent;

import rx.functions.Action1;

class CropLaunchWithoutNotiAction implements Action1 {

    final UploadImageWithOutNotiActivity activity;

    CropLaunchWithoutNotiAction(UploadImageWithOutNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The Object argument is cast to Boolean before the check because Action1 is used without
        // a type argument.
        launchCropper((Boolean) o);
    }

    public void launchCropper(Boolean granted) {
        if (granted) {
            // 401 is the request code for the cropping result
            activity.startActivityForResult(new Intent(activity, CroppingActivity.class), 401);
        }
    }
}
