/*
 * Callbacks for taps on a complaint's before-images and after-images links.
 */
package com.belvilin.android.se.adapters;

public interface ImageSectionListener {
    void onBeforeImagesClicked();

    void onAfterImagesClicked();
}
