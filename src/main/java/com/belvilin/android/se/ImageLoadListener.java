package com.belvilin.android.se;

import android.text.TextUtils;
import android.widget.ImageView;

class ImageLoadListener implements com.etiennelawlor.imagegallery.library.a.e_2 {
    final ComplaintHandleActivity activity;

    ImageLoadListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ImageView imageView, String imageUrl, int width) {

        // TextUtils.isEmpty covers both null and "", so either one clears the view instead of
        // leaving a previous image in it.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.f.a.ak.a(imageView.getContext())
                    .a(imageUrl) // image url
                    .a(width, width)
                    .c()
                    .a(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
