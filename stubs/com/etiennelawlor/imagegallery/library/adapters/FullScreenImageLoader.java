// Stand-in for the image gallery's full-screen image loader, which the app implements.
package com.etiennelawlor.imagegallery.library.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

public interface FullScreenImageLoader {

    /** Loads the image at url into view at width pixels; loading is the layout shown while it loads. */
    void loadFullScreenImage(ImageView view, String url, int width, LinearLayout loading);
}
