/*
 * Loads full-screen gallery images with Picasso, scaled to the given width.
 */
package com.belvilin.android.se.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

final class WidthGalleryImageLoader implements com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader {

    @Override
    public void loadFullScreenImage(ImageView imageView, String imageUrl, int width, LinearLayout imageViewLayout) {

        if (!TextUtils.isEmpty(imageUrl)) {
            // A target height of 0 tells Picasso to keep the aspect ratio while fitting the width.
            Picasso.with(imageView.getContext())
                    .load(imageUrl)
                    .resize(width, 0)
                    .into(imageView);
        } else {
            // A null or empty URL clears the image so that no earlier picture stays on screen.
            imageView.setImageDrawable(null);
        }
    }
}
