/*
 * Opens a stock item's image full screen as a one-image gallery, or shows a toast when the item
 * has no image id.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

class StockImageClickListener implements View.OnClickListener {
    final StockAdapter adapter;
    final EngineerStockDisplay display;

    StockImageClickListener(StockAdapter adapter, EngineerStockDisplay display) {
        this.adapter = adapter;
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        if (display.getImageId() != null && !display.getImageId().isEmpty()) {
            // This listener installs the gallery loaders through openGallery instead of calling
            // GalleryInitializer, and always does so before startActivity.
            adapter.openGallery();
            ArrayList<String> images = new ArrayList<>();
            images.add("http://images.example/image/" + display.getImageId());
            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            // Position 0 selects the single URL in the list.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
