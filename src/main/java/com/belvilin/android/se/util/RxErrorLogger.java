/*
 * Error action for RxJava subscriptions that logs the throwable with its stack trace at debug
 * level.
 */
package com.belvilin.android.se.util;

import android.util.Log;

import rx.functions.Action1;

public class RxErrorLogger implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        logError(throwable);
    }

    public void logError(Throwable throwable) {
        // Passing the throwable makes Log record the full stack trace, not just the message.
        Log.d("SeRX error", "Error occurred", throwable);
    }
}
