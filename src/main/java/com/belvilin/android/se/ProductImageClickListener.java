/*
 * Opens the product's picture in a full-screen gallery when the product has an image id, and
 * otherwise shows a long "No image link!" toast. The gallery gets a one-element list of image
 * addresses built from the id and a start position of 0.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.EndUserProduct;

import java.util.ArrayList;

class ProductImageClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final EndUserProduct product;

    ProductImageClickListener(ComplaintHandleActivity activity, EndUserProduct product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // A null id and an empty id both count as no image.
        if (product.getImageId() != null && !product.getImageId().isEmpty()) {
            activity.prepareImageView();
            ArrayList<String> paths = new ArrayList<>();
            // The address is a fixed media prefix followed by the raw id, with no encoding.
            String path = "http://media.example/image/" + product.getImageId();
            paths.add(path);

            Intent intent = new Intent(activity, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES",  paths);
            bundle.putInt("KEY_POSITION",  0);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
