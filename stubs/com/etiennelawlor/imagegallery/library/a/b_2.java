// Stand-in for the image gallery's full-screen image loader, which the app implements.
package com.etiennelawlor.imagegallery.library.a;

import android.widget.ImageView;
import android.widget.LinearLayout;

public interface b_2 {

    /** Loads the image at url into view at width pixels; loading is the layout shown while it loads. */
    void a(ImageView view, String url, int width, LinearLayout loading);
}
