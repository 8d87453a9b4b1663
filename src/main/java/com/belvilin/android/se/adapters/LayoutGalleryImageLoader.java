package com.belvilin.android.se.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.etiennelawlor.imagegallery.library.a.b_2;
import com.squareup.picasso.Picasso;

/**
 * This is the loader that StockAdapter.openGallery passes to FullScreenImageGalleryActivity.a.
 */
class LayoutGalleryImageLoader implements b_2 {
    final StockAdapter adapter;

    LayoutGalleryImageLoader(StockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(ImageView targetImageView, String imageUrl, int size, LinearLayout parentView) {
        // TextUtils.isEmpty also covers null, so an absent URL clears the image instead of
        // loading.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(targetImageView.getContext())
                    .load(imageUrl)
                    .resize(size, 0)
                    .into(targetImageView);
        } else {
            targetImageView.setImageDrawable(null);
        }
    }
}
