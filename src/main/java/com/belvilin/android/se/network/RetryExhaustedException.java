/*
 * IOException raised once retries run out, carrying the last failure as its cause.
 */
package com.belvilin.android.se.network;

import java.io.IOException;

public class RetryExhaustedException extends IOException {
    public RetryExhaustedException() {
    }

    public RetryExhaustedException(Throwable cause) {
        super(cause);
    }
}
