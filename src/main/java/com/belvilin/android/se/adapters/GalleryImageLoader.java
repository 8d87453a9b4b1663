/*
 * Loads gallery thumbnails with Picasso as size-by-size squares, center-cropped to fill the
 * square.
 */
package com.belvilin.android.se.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.etiennelawlor.imagegallery.library.adapters.ImageThumbnailLoader;
import com.squareup.picasso.Picasso;

class GalleryImageLoader implements ImageThumbnailLoader {
    final StockAdapter adapter;

    GalleryImageLoader(StockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadImageThumbnail(ImageView imageView, String imageUrl, int size) {
        // A null or empty URL clears the drawable, so a reused thumbnail view keeps no earlier
        // image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(imageView.getContext())
                    .load(imageUrl)
                    .resize(size, size)
                    .centerCrop()
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
