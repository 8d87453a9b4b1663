/*
 * Shows one complaint image full screen. When the status has an image id, it calls the adapter's
 * openGallery and builds a one-item URL list from that id. It then starts the gallery activity
 * with that list. A status without an image id makes the click do nothing.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.ComplaintImageStatus;

import java.util.ArrayList;

class ComplaintImageViewClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ComplaintImageStatus status;
    ComplaintImageViewClickListener(ComplaintMultiItemAdapter adapter, ComplaintImageStatus activeStatus)
    {
        owner = adapter;
        status = activeStatus;
    }

    @Override
    public void onClick(View view) {
        if (status.getImageId() != null) {
            owner.openGallery();
            ArrayList<String> urls = new ArrayList<>();
            urls.add("http://api.example/image/" + status.getImageId());
            Intent i = new Intent(owner.activity,
                    FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(
                    "KEY_IMAGES", urls);
            // Position 0 selects the only entry, since exactly one URL is put in the list.
            bundle.putInt("KEY_POSITION", 0);
            i.putExtras(bundle);

            owner.activity.startActivity(i);

        }
    }

}
