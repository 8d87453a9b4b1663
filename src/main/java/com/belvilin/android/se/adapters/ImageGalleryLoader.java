/*
 * Loads images for the full-screen gallery through Picasso, using the image view's own context.
 */
package com.belvilin.android.se.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ImageGalleryLoader implements com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader {

    final ComplaintMultiItemAdapter host;

    ImageGalleryLoader(ComplaintMultiItemAdapter owner) {
        host = owner;
    }

    @Override
    public void loadFullScreenImage(ImageView imageView, String imageUrl, int size, LinearLayout ll_loading) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // resize(size, 0) fixes the width at size and lets Picasso keep the aspect ratio. A
            // null or empty URL clears the view instead, so nothing from an earlier load stays
            // shown.
            com.squareup.picasso.Picasso.with(imageView.getContext()).load(imageUrl).resize(size, 0)
                    .into(imageView);
        }
        else {
            imageView.setImageDrawable(null);
        }
    }

}
