/*
 * Opens a spare part's image from SparePartListAdapter rows. The listener is built at bind time
 * with the adapter, used only for its context, and the part. A tap either starts the gallery
 * activity with a one-item URL list or shows a toast.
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

/**
 * Opens a spare part's image full-screen, following the same flow as the other image click
 * listeners.
 */
class SparePartListImageClickListener implements View.OnClickListener {
    /**
     * Read only for mContext.
     */
    final SparePartListAdapter adapter;
    final SparePart part;

    SparePartListImageClickListener(SparePartListAdapter adapter, SparePart part) {
        this.adapter = adapter;
        this.part = part;
    }

    @Override
    public void onClick(View v) {
        // Only a non-null, non-empty id opens the gallery; any other id shows a toast.
        if (part.getImageId() != null && !part.getImageId().isEmpty()) {
            // Runs on every tap that opens the gallery, and always before the intent is started.
            GalleryInitializer.initGalleries();
            ArrayList<String> images = new ArrayList<>();
            // Same base URL as the row's Picasso load, followed by the part's image id.
            images.add("http://images.example/image/" + part.getImageId());
            Intent intent = new Intent(adapter.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            // The gallery activity reads its extras under these exact key names.
            bundle.putStringArrayList("KEY_IMAGES", images);
            // The list holds one URL, so 0 is the only valid position.
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            adapter.mContext.startActivity(intent);
        } else {
            // LENGTH_LONG keeps the message up for the system's long toast time.
            Toast.makeText(adapter.mContext, "No image link!", Toast.LENGTH_LONG).show();
        }
    }
}
