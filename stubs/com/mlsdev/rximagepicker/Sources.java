// Stand-in for RxImagePicker's image sources.
package com.mlsdev.rximagepicker;

import android.provider.MediaStore;

public enum Sources {
    /**
     * Only CAMERA is defined here, while RxImagePicker's enum also has GALLERY and DOCUMENTS.
     */
    CAMERA(MediaStore.ACTION_IMAGE_CAPTURE);

    final String action;

    Sources(String action) {
        this.action = action;
    }
}
