/*
 * Gives every service method a retry-aware call adapter, turning retry on only where RetryPolicy
 * is present and leaving the rest of the adaptation to the next factory Retrofit finds.
 */
package com.belvilin.android.se.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetryCallAdapterFactory implements CallAdapter.Factory {
    final ScheduledExecutorService executor;

    private RetryCallAdapterFactory() {
        // One single-thread scheduler per factory times the delayed retries of all its adapters.
        executor = Executors.newScheduledThreadPool(1);
    }

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        int maxRetries = 0;
        boolean retryEnabled = false;

        for (Annotation annotation : annotations) {
            if (annotation instanceof RetryPolicy) {
                // RetryPolicy with maxRetries 0 still turns retry on, but the first failure then
                // goes straight to RetryExhaustedException.
                maxRetries = ((RetryPolicy) annotation).maxRetries();
                retryEnabled = true;
            }
        }

        CallAdapter delegate = retrofit.nextCallAdapter(this, returnType, annotations);
        return new RetryCallAdapter(this, delegate, retryEnabled, maxRetries);
    }
}
