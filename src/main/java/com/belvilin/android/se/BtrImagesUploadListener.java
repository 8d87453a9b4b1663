/*
 * When an image type is picked, serializes the chosen handler to JSON with Gson and starts
 * UploadImageWithOutNotiActivity with it as the "data" extra, for a result under request code 562.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.adapters.ImageTypeListener;
import com.belvilin.android.se.models.ImageTypeHandler;

class BtrImagesUploadListener implements ImageTypeListener {

    final BtrImagesActivity activity;

    BtrImagesUploadListener(BtrImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageTypeSelected(ImageTypeHandler handler) {

        activity.startActivityForResult(new Intent(activity, UploadImageWithOutNotiActivity.class)
                .putExtra("data", new com.google.gson.Gson().toJson(handler)), 562);

    }

}
