/*
 * Loads gallery thumbnails with Picasso, resizing each image to a square of the given width and
 * centre-cropping it, so a width of 200 gives a 200x200 thumbnail.
 */
package com.belvilin.android.se;

import android.text.TextUtils;
import android.widget.ImageView;

class ImageLoadListener implements com.etiennelawlor.imagegallery.library.adapters.ImageThumbnailLoader {
    final ComplaintHandleActivity activity;

    ImageLoadListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImageThumbnail(ImageView imageView, String imageUrl, int width) {

        if (!TextUtils.isEmpty(imageUrl)) {
            com.squareup.picasso.Picasso.with(imageView.getContext())
                    .load(imageUrl) // image url
                    .resize(width, width)
                    .centerCrop()
                    .into(imageView);
        } else {
            // An empty or null url clears the view, so no earlier image stays shown.
            imageView.setImageDrawable(null);
        }
    }
}
