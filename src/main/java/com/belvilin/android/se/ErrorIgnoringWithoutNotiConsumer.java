/*
 * Error handler for the notification-free upload activity that discards every Throwable, so
 * failures produce no user feedback.
 */
package com.belvilin.android.se;

import io.reactivex.functions.Consumer;

class ErrorIgnoringWithoutNotiConsumer implements Consumer<Throwable> {

    final UploadImageWithOutNotiActivity activity;

    ErrorIgnoringWithoutNotiConsumer(UploadImageWithOutNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
