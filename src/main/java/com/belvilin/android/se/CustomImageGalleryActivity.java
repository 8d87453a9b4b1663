/*
 * Runs the library's image gallery screen with its base context wrapped by Calligraphy, so the
 * gallery text uses the configured fonts.
 */
package com.belvilin.android.se;

import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CustomImageGalleryActivity extends com.etiennelawlor.imagegallery.library.activities.ImageGalleryActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
