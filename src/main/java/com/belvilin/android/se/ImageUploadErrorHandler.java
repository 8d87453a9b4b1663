package com.belvilin.android.se;

/**
 * Accepts throwables and discards them, so the user sees no message.
 */
class ImageUploadErrorHandler implements io.b.d.d_2<Throwable> {
    final ComplaintHandleActivity activity;

    ImageUploadErrorHandler(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
