/*
 * Registers Picasso-backed image loaders on the gallery activities' static hooks: square
 * thumbnails for the grid and width-fitted images for full screen. It must run before any gallery
 * is opened.
 */
package com.belvilin.android.se.util;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.CustomImageGalleryActivity;

public class GalleryInitializer {
    public static void initGalleries(){
        CustomImageGalleryActivity.setImageThumbnailLoader(new SquareGalleryImageLoader());
        FullScreenImageGalleryActivity.setFullScreenImageLoader(new WidthGalleryImageLoader());
    }
}
