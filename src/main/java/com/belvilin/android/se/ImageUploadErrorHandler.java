/*
 * Receives image-upload errors as an RxJava Consumer and keeps the complaint activity. Its accept
 * makes no UI or state change.
 */
package com.belvilin.android.se;

class ImageUploadErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    final ComplaintHandleActivity activity;

    ImageUploadErrorHandler(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
