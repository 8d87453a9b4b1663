/*
 * Wraps a Retrofit call so that asynchronous requests are retried through RetryCallback, while
 * execute, cancel and the status checks pass straight to the wrapped call.
 */
package com.belvilin.android.se.network;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetryCall<T> implements Call<T> {
    private final Call<T> delegate;
    private final ScheduledExecutorService executor;
    private final int maxRetries;

    public RetryCall(Call<T> delegate, ScheduledExecutorService executor, int maxRetries) {
        this.delegate = delegate;
        this.executor = executor;
        this.maxRetries = maxRetries;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Call<T> clone() {
        // The copy wraps a fresh clone of the wrapped call and keeps the same scheduler and limit.
        return new RetryCall<>(delegate.clone(), executor, maxRetries);
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The callback gets the wrapped call itself, not this wrapper, because retries clone it
        // and check its cancel state.
        delegate.enqueue(new RetryCallback<>(delegate, callback, executor, maxRetries));
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }
}
