/*
 * Sends each processed file it receives to the notification-free activity's own upload method.
 */
package com.belvilin.android.se;

import java.io.File;

import io.reactivex.functions.Consumer;

class UploadFileWithoutNotiConsumer implements Consumer<File> {

    final UploadImageWithOutNotiActivity activity;

    UploadFileWithoutNotiConsumer(UploadImageWithOutNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(File file) throws Exception {
        activity.uploadImageFile(file);
    }
}
