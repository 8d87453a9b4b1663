/*
 * Opens an order item's image in the full-screen gallery on tap, using OrdersAdapter's mContext to
 * start the activity. A null or empty image id leads instead to a long "No image link!" toast. The
 * gallery receives a one-element list and start position 0.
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

class OrdersImageClickListener implements View.OnClickListener {
    /**
     * Read only for mContext.
     */
    final OrdersAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;

    OrdersImageClickListener(OrdersAdapter adapter, EngineerStockDisplay engineerStockDisplay) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
    }

    @Override
    public void onClick(View view) {
        // Both conditions must hold before any URL is built.
        if (engineerStockDisplay.getImageId() != null && !engineerStockDisplay.getImageId().isEmpty()) {
            // Runs before each gallery launch.
            GalleryInitializer.initGalleries();

            ArrayList<String> images = new ArrayList<String>();
            images.add("http://service-api.example/image/" + engineerStockDisplay.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // 0 points at the single image in the list.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
