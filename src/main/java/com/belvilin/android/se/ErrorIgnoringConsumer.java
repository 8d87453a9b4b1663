/*
 * Error handler for the upload activity's stream that discards every Throwable without any action
 * or message.
 */
package com.belvilin.android.se;

import io.reactivex.functions.Consumer;

class ErrorIgnoringConsumer implements Consumer<Throwable> {

    final UploadImageActivity activity;

    ErrorIgnoringConsumer(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
