/*
 * Opens a local-cart item's picture in the gallery library's full-screen activity when the picture
 * is tapped. It keeps the adapter only for its mContext, builds a one-entry image list from the
 * item's image id and starts the gallery at position 0. With no image id it shows a toast instead.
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

class LocalCartImageClickListener implements View.OnClickListener {
    /**
     * Used only for mContext, which both starts the gallery and shows the toast.
     */
    final EngineerStockLocalCartAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;

    LocalCartImageClickListener(EngineerStockLocalCartAdapter adapter, EngineerStockDisplay engineerStockDisplay) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
    }

    @Override
    public void onClick(View view) {
        // Null and empty ids both take the toast branch; an id made only of spaces passes this
        // check and still goes into the URL.
        if (engineerStockDisplay.getImageId() != null && !engineerStockDisplay.getImageId().isEmpty()) {
            // Called on every tap, before the intent is built.
            GalleryInitializer.initGalleries();

            ArrayList<String> images = new ArrayList<String>();
            images.add("http://service-api.example/image/" + engineerStockDisplay.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // Position 0 selects the only entry in the one-item list.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
