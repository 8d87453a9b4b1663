/*
 * Click handler that opens a product's image in the image gallery library's full-screen activity,
 * with a one-item URL list in the extras. When the product has no image id, it shows a toast
 * instead.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

/**
 * Opens the product image full screen. Built per row, so it keeps the product bound at that time.
 */
class ClosedCallProductImageClickListener implements View.OnClickListener {
    final ClosedCallsAdapter adapter;
    final EndUserProduct product;
    ClosedCallProductImageClickListener(ClosedCallsAdapter adapter, EndUserProduct product) {
        this.adapter = adapter;
        this.product = product;
    }
    @Override
    public void onClick(View v) {
        // A null or empty image id shows a toast instead, because the URL would otherwise end at
        // the path prefix.
        if (product.getImageId() != null && !product.getImageId().isEmpty()) {
            // This runs on every click, right before the gallery is launched.
            GalleryInitializer.initGalleries();

            ArrayList<String> imageList = new ArrayList<String>();
            // The image id is read again on each click, so a changed id on the same product object
            // is picked up without building a new listener.
            imageList.add("http://api.service.example/image/" + product.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            // The gallery gets a single URL and starts at position 0.
            bundle.putStringArrayList("KEY_IMAGES", imageList);
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            // Started from the adapter's context; this listener sets no result and does not wait
            // for one.
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
