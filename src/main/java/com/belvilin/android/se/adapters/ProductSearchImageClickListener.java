/*
 * Opens a product image from a search row. It keeps the adapter only for its context and the
 * product fixed when the row was bound. The gallery activity gets its data through two Bundle
 * extras, the list of image URLs and the start position.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

/**
 * Opens the product's single image full screen, or shows a toast when the image id is missing.
 */
class ProductSearchImageClickListener implements View.OnClickListener {
    /**
     * Only mContext is read from the adapter, for the intent, the toast and startActivity.
     */
    final ProductAdapter adapter;
    final Product product;

    ProductSearchImageClickListener(ProductAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // A null or empty id gives the toast. An id made only of spaces passes and opens the
        // gallery.
        if (product.getImageId() != null && !product.getImageId().isEmpty()) {
            // Runs on every tap that opens the gallery, before the intent is started.
            GalleryInitializer.initGalleries();

            ArrayList<String> images = new ArrayList<String>();
            // The gallery is given a URL made from a fixed base and the product's image id.
            images.add("http://service-api.example/image/" + product.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            // The gallery activity looks up these extras by name, so the keys must stay exactly
            // "KEY_IMAGES" and "KEY_POSITION".
            bundle.putStringArrayList("KEY_IMAGES", images);
            // The list holds one URL, so index 0 is its only position.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
