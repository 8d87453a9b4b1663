package com.belvilin.android.se.network;

import retrofit2.Call;

/**
 * Runs on the scheduler thread. It clones the first call, since a Retrofit call runs only once,
 * and enqueues the clone with the attempt count one higher, unless the first call was cancelled
 * meanwhile. Each attempt keeps the first call, the one the caller can cancel.
 */
class RetryTask implements Runnable {
    final RetryCallback retryCallback;

    RetryTask(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void run() {
        if (retryCallback.call.isCanceled()) {
            return;
        }
        Call clone = retryCallback.call.clone();
        clone.enqueue(new RetryCallback(retryCallback.call, retryCallback.delegate, retryCallback.executor, retryCallback.maxRetries, retryCallback.attempt + 1));
    }
}
