package com.belvilin.android.se.network;

import retrofit2.Call;

/**
 * Runs on the scheduler thread. It clones the failed call, since a Retrofit call runs only once,
 * and enqueues the clone with the attempt count one higher.
 */
class RetryTask implements Runnable {
    final RetryCallback retryCallback;

    RetryTask(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void run() {
        Call clone = retryCallback.call.clone();
        clone.enqueue(new RetryCallback(clone, retryCallback.delegate, retryCallback.executor, retryCallback.maxRetries, retryCallback.attempt + 1));
    }
}
