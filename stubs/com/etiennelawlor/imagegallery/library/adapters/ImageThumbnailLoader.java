// Stand-in for the image gallery's thumbnail loader, which the app implements.
package com.etiennelawlor.imagegallery.library.adapters;

import android.widget.ImageView;

public interface ImageThumbnailLoader {

    /** Loads the image at url into view as a thumbnail of size pixels. */
    void loadImageThumbnail(ImageView view, String url, int size);
}
