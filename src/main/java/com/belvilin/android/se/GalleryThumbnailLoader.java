/*
 * Loads full-screen gallery images with Picasso, scaled to the given width. A null or empty url
 * clears the view's drawable instead of starting a load.
 */
package com.belvilin.android.se;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader;
import com.squareup.picasso.Picasso;

class GalleryThumbnailLoader implements FullScreenImageLoader {
    final ClosedCallDetailsActivity activity;

    GalleryThumbnailLoader(ClosedCallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadFullScreenImage(ImageView thumbnail, String imageUrl, int width, LinearLayout spinnerContainer) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(thumbnail.getContext())
                    .load(imageUrl)
                    .resize(width, 0)
                    .into(thumbnail);
        } else {
            thumbnail.setImageDrawable(null);
        }
    }
}
