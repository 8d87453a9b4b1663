/*
 * Receives the outcome of one attempt of a retried request. Any response is passed on. A failure
 * either schedules another attempt with exponential backoff through RetryTask or reports a final
 * error to the caller's callback.
 */
package com.belvilin.android.se.network;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetryCallback<T> implements Callback<T> {
    private static Random random = new Random();

    final Call<T> call;
    final Callback<T> delegate;
    final ScheduledExecutorService executor;
    final int maxRetries;
    final int attempt;

    RetryCallback(Call<T> call, Callback<T> delegate, ScheduledExecutorService executor, int maxRetries) {
        this(call, delegate, executor, maxRetries, 0);
    }

    RetryCallback(Call<T> call, Callback<T> delegate, ScheduledExecutorService executor, int maxRetries, int attempt) {
        this.call = call;
        this.delegate = delegate;
        this.executor = executor;
        this.maxRetries = maxRetries;
        this.attempt = attempt;
    }

    @SuppressWarnings("unchecked")
    private void scheduleRetry() {
        // The delay doubles with each attempt and adds up to one second of random jitter: attempt
        // 0 waits 1000 to 2000 ms, and attempt 2 waits 4000 to 5000 ms.
        executor.schedule(new RetryTask(this), (1 << attempt) * 1000 + random.nextInt(1001), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResponse(Response<T> response) {
        // Only onFailure leads to a retry; a response of any status goes straight to the caller.
        delegate.onResponse(response);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // With maxRetries 3, attempts 0-2 each schedule another try, so the request runs up to
        // four times in all. A cancelled call is reported as it failed and not tried again.
        if (call.isCanceled()) {
            delegate.onFailure(throwable);
        } else if (attempt < maxRetries) {
            scheduleRetry();
        } else {
            delegate.onFailure(new RetryExhaustedException(throwable));
        }
    }
}
