/*
 * Opens a panel notification's image full screen as a one-image gallery, or shows a toast when the
 * notification carries no image id.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

class NotificationImageClickListener implements View.OnClickListener {
    final PanelNotificationAdapter adapter;
    final AggregatedReceivedPanelNotification notification;

    NotificationImageClickListener(PanelNotificationAdapter adapter, AggregatedReceivedPanelNotification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        // getPanelNotification() is called on each access and must return non-null, or the tap
        // throws. A null or empty image id takes the toast branch.
        if (notification.getPanelNotification().getImageId() != null && !notification.getPanelNotification().getImageId().isEmpty()) {
            // initGalleries runs on every tap, before the gallery activity is started.
            GalleryInitializer.initGalleries();
            ArrayList<String> images = new ArrayList<>();
            images.add("http://images.example/image/" + notification.getPanelNotification().getImageId());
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
