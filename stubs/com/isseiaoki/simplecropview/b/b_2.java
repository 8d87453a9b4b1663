// Stand-in for SimpleCropView's CropCallback.
package com.isseiaoki.simplecropview.b;

import android.graphics.Bitmap;

public interface b_2 {

    /** Cropping failed. */
    void a();

    /** The cropped bitmap. */
    void a(Bitmap cropped);
}
