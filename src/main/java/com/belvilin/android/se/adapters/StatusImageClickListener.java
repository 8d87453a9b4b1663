/*
 * Click handler for an image slot's picture. When the status has an uploaded image id, it builds
 * the image's URL and opens it in the full-screen gallery activity, started from the adapter's
 * context.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

class StatusImageClickListener implements View.OnClickListener {
    final MultipleItemAdapter adapter;
    final ComplaintImageStatus status;
    StatusImageClickListener(MultipleItemAdapter adapter, ComplaintImageStatus status) {
        this.adapter = adapter;
        this.status = status;
    }
    @Override
    public void onClick(View v) {
        // Slots with no uploaded image id ignore the tap.
        if (status.getImageId() != null) {
            // The gallery setup runs before the activity is started.
            GalleryInitializer.initGalleries();

            ArrayList<String> imageList = new ArrayList<String>();
            imageList.add("http://api.service.example/image/" + status.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", imageList);
            // The list holds a single image, so the start position is 0.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        }
    }
}
