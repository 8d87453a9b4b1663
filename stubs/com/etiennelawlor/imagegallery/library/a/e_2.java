// Stand-in for the image gallery's thumbnail loader, which the app implements.
package com.etiennelawlor.imagegallery.library.a;

import android.widget.ImageView;

public interface e_2 {

    /** Loads the image at url into view as a thumbnail of size pixels. */
    void a(ImageView view, String url, int size);
}
