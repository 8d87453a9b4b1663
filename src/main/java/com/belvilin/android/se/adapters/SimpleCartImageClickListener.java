/*
 * Opens a simple-cart item's picture full screen when tapped, starting the gallery from
 * SimpleCartAdapter's mContext. The image list holds one URL, the image-service base plus the
 * item's image id, and the gallery opens at index 0. An item without an image id gets a long toast
 * instead.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

class SimpleCartImageClickListener implements View.OnClickListener {
    /**
     * Provides only mContext for the intent and the toast.
     */
    final SimpleCartAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;

    SimpleCartImageClickListener(SimpleCartAdapter adapter, EngineerStockDisplay engineerStockDisplay) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
    }

    @Override
    public void onClick(View view) {
        // A null or empty id skips the gallery entirely.
        if (engineerStockDisplay.getImageId() != null && !engineerStockDisplay.getImageId().isEmpty()) {
            GalleryInitializer.initGalleries();

            ArrayList<String> images = new ArrayList<String>();
            // The list has exactly one entry, built from this row's item.
            images.add("http://service-api.example/image/" + engineerStockDisplay.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // Index 0 is the single image.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
