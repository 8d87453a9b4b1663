/*
 * Opens the tapped cart item's image full screen as a one-image gallery, or shows a toast when the
 * item has no image id.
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

class CartImageClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final EngineerStockDisplay display;

    CartImageClickListener(CartAdapter adapter, EngineerStockDisplay display) {
        this.adapter = adapter;
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        // Both a null id and an empty id take the toast branch, so no gallery opens with a URL
        // that lacks an id.
        if (display.getImageId() != null && !display.getImageId().isEmpty()) {
            // GalleryInitializer.initGalleries runs on every tap, before the gallery activity is
            // started.
            GalleryInitializer.initGalleries();
            ArrayList<String> images = new ArrayList<>();
            images.add("http://images.example/image/" + display.getImageId());
            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // The list holds one URL, built from the image base plus the id, so position 0 opens
            // that image.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
