/*
 * Loads gallery thumbnails with Picasso as center-cropped squares of imageSize by imageSize.
 */
package com.belvilin.android.se.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

final class SquareGalleryImageLoader implements com.etiennelawlor.imagegallery.library.adapters.ImageThumbnailLoader {

    @Override
    public void loadImageThumbnail(ImageView imageView, String imageUrl, int imageSize) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // resize gives a fixed square and centerCrop trims the longer side, so every grid cell
            // has the same shape.
            Picasso.with(imageView.getContext())
                    .load(imageUrl)
                    .resize(imageSize, imageSize)
                    .centerCrop()
                    .into(imageView);
        } else {
            // Clears the view for a null or empty URL so a reused view does not keep an old image.
            imageView.setImageDrawable(null);
        }
    }
}
