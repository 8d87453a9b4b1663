/*
 * Loads gallery thumbnails with Picasso, scaling each one to a height by height square and
 * center-cropping it to fill the square. A null or empty url clears the view's drawable instead of
 * starting a load.
 */
package com.belvilin.android.se;

import android.text.TextUtils;
import android.widget.ImageView;

import com.etiennelawlor.imagegallery.library.adapters.ImageThumbnailLoader;
import com.squareup.picasso.Picasso;

class GalleryImageLoader implements ImageThumbnailLoader {
    final ClosedCallDetailsActivity activity;

    GalleryImageLoader(ClosedCallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImageThumbnail(ImageView imageView, String url, int height) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(imageView.getContext())
                    .load(url)
                    .resize(height, height)
                    .centerCrop()
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
