/*
 * Loads full-screen gallery images with Picasso at the given width; the progressBar layout is
 * passed in but not touched here.
 */
package com.belvilin.android.se;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ImageLoadWithLayoutListener implements com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader {
    final ComplaintHandleActivity activity;

    ImageLoadWithLayoutListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadFullScreenImage(ImageView imageView, String imageUrl, int width, LinearLayout progressBar) {

        if (!TextUtils.isEmpty(imageUrl)) {
            com.squareup.picasso.Picasso.with(imageView.getContext())
                    .load(imageUrl) // image url
                    .resize(width, 0)
                    .into(imageView); // ImageView object
        } else {
            // An empty or null url clears the view.
            imageView.setImageDrawable(null);
        }
    }
}
