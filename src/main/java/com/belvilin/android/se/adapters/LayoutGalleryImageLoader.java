/*
 * Loads full-screen gallery images with Picasso, scaled to the given width with the height kept in
 * proportion, and clears the image when the URL is null or empty.
 */
package com.belvilin.android.se.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader;
import com.squareup.picasso.Picasso;

/**
 * This is the loader that StockAdapter.openGallery passes to FullScreenImageGalleryActivity.setFullScreenImageLoader.
 */
class LayoutGalleryImageLoader implements FullScreenImageLoader {
    final StockAdapter adapter;

    LayoutGalleryImageLoader(StockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadFullScreenImage(ImageView targetImageView, String imageUrl, int size, LinearLayout parentView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // resize(size, 0) lets Picasso derive the height, so a 2000x1500 image with size 1080
            // comes out 1080x810.
            Picasso.with(targetImageView.getContext())
                    .load(imageUrl)
                    .resize(size, 0)
                    .into(targetImageView);
        } else {
            targetImageView.setImageDrawable(null);
        }
    }
}
