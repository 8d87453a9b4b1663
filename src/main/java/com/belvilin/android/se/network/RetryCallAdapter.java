/*
 * Sits before the next call adapter: it wraps each call in a RetryCall when its method opted in,
 * then lets the next adapter build the declared return type.
 */
package com.belvilin.android.se.network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

class RetryCallAdapter implements CallAdapter<Object> {
    final RetryCallAdapterFactory factory;
    final CallAdapter delegate;
    final boolean retryEnabled;
    final int maxRetries;

    RetryCallAdapter(RetryCallAdapterFactory factory, CallAdapter delegate, boolean retryEnabled, int maxRetries) {
        this.factory = factory;
        this.delegate = delegate;
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetries;
    }

    @Override
    public <R> Object adapt(Call<R> call) {
        Call<R> retryCall = retryEnabled ? new RetryCall<>(call, factory.executor, maxRetries) : call;
        return delegate.adapt(retryCall);
    }

    @Override
    public Type responseType() {
        // The response type comes from the next adapter, so wrapping never changes how bodies are
        // converted.
        return delegate.responseType();
    }
}
