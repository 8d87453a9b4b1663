// Stand-in for SimpleCropView's CropCallback.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {

    /** Cropping failed. */
    void onError();

    /** The cropped bitmap. */
    void onSuccess(Bitmap cropped);
}
