/*
 * Shows a my-cart item's picture full screen when it is tapped, or a long toast when the item has
 * no image id. The image URL is the fixed image-service base plus the id, put as the only entry in
 * a list. The gallery starts from StockSuggestionAdapter's mContext.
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

class MyCartImageClickListener implements View.OnClickListener {
    /**
     * Kept only for its mContext.
     */
    final StockSuggestionAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;

    MyCartImageClickListener(StockSuggestionAdapter adapter, EngineerStockDisplay engineerStockDisplay) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
    }

    @Override
    public void onClick(View view) {
        // Null is checked first, so isEmpty is never called on a null id.
        if (engineerStockDisplay.getImageId() != null && !engineerStockDisplay.getImageId().isEmpty()) {
            GalleryInitializer.initGalleries();

            // The gallery takes a list, so even one picture is wrapped in an ArrayList.
            ArrayList<String> images = new ArrayList<String>();
            images.add("http://service-api.example/image/" + engineerStockDisplay.getImageId());

            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // With a single image, 0 is the only valid start position.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
