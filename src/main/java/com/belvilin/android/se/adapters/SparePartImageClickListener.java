/*
 * Opens a spare part's picture in the full-screen gallery when tapped, using
 * SparePartSuggestionAdapter's mContext. The one-item list holds the image-service URL for the
 * part's image id, and the gallery starts at 0. A part with a null or empty image id gets a toast
 * instead.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

class SparePartImageClickListener implements View.OnClickListener {
    /**
     * Needed only for mContext.
     */
    final SparePartSuggestionAdapter adapter;
    final SparePart part;

    SparePartImageClickListener(SparePartSuggestionAdapter adapter, SparePart part) {
        this.adapter = adapter;
        this.part = part;
    }

    @Override
    public void onClick(View view) {
        // The null check comes first, so isEmpty is never called on a null id.
        if (part.getImageId() != null && !part.getImageId().isEmpty()) {
            GalleryInitializer.initGalleries();

            ArrayList<String> images = new ArrayList<String>();
            images.add("http://service-api.example/image/" + part.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // 0 opens the only image in the list.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
