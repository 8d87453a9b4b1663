/*
 * Checks RetryCallAdapterFactory under a Retrofit built like the app's, against a JDK HttpServer
 * on a free loopback port whose /flaky path breaks off a set number of replies before answering.
 * Static counters shared with the server's handler thread let each test choose how many requests
 * break and count how many arrived. Calls are enqueued and their results caught in a future, so a
 * test can wait for a result or see that none came.
 */
package com.belvilin.android.se.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvilin.android.se.models.ServerResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.GsonConverterFactory;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.ScalarsConverterFactory;
import retrofit2.http.GET;

/**
 * The Retrofit set up as ApiClient does, against a local server: retries of calls marked with
 * RetryPolicy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitRulesTest {
    /**
     * Both methods reach the same path and differ only in the annotation, so any difference in
     * hits comes from RetryPolicy.
     */
    interface Api {
        /**
         * maxRetries = 1 allows one try after the first, so a call that keeps failing reaches the
         * server twice, as the last test asserts.
         */
        @RetryPolicy(maxRetries = 1)
        @GET("flaky")
        Call<ServerResponse<String>> retried();

        @GET("flaky")
        Call<ServerResponse<String>> notRetried();
    }

    private static HttpServer server;
    /**
     * Decremented on every request, even below zero, so a count of 0 or less means the handler
     * answers normally.
     */
    private static final AtomicInteger failuresLeft = new AtomicInteger();
    private static final AtomicInteger hits = new AtomicInteger();
    private Api api;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port; buildApi reads the real port back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/flaky", exchange -> {
            hits.incrementAndGet();
            // getAndDecrement tests the old value: with the count set to 1, the first request sees
            // 1 and breaks, and the second sees 0 and gets the full body.
            if (failuresLeft.getAndDecrement() > 0) {
                // Promises more body than it sends, so the client's read breaks off.
                exchange.sendResponseHeaders(200, 100);
                exchange.getResponseBody().write('{');
                exchange.close();
            } else {
                reply(exchange, "{\"success\":true,\"object\":\"done\"}");
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Before
    public void buildApi() {
        // Only hits is reset here; each test sets failuresLeft itself, because a count left over
        // from an earlier test would change how many tries fail.
        hits.set(0);
        // Runnable::run delivers callbacks on whichever thread finishes the call instead of the
        // main looper, which these tests never idle, so the future completes on its own. The
        // scalars converter is added before Gson, and Retrofit tries converters in the order they
        // were added.
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(new OkHttpClient())
                .callbackExecutor(Runnable::run)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(ApiClient.createGson()))
                .build()
                .create(Api.class);
    }

    private static <T> Object outcome(Call<T> call) throws Exception {
        // Waits at most 20 seconds; a call that never reports ends in a TimeoutException.
        return enqueue(call).get(20, TimeUnit.SECONDS);
    }

    /** Enqueues the call; the future gets the reply's body or the failure. */
    private static <T> CompletableFuture<Object> enqueue(Call<T> call) {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                // Any reply completes the future with its body, which is null for an error status.
                outcome.complete(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure completes the future normally, with the Throwable as its value, so
                // tests check the value's type instead of catching.
                outcome.complete(t);
            }
        });
        return outcome;
    }

    @Test
    public void failedCallIsTriedAgainAndSucceeds() throws Exception {
        failuresLeft.set(1);
        // The first request breaks off, and the retry gets {"object":"done"}, so the server saw
        // two requests.
        ServerResponse<?> response = (ServerResponse<?>) outcome(api.retried());
        assertEquals("done", response.getObject());
        assertEquals(2, hits.get());
    }

    @Test
    public void cancelledCallIsNotTriedAgain() throws Exception {
        failuresLeft.set(1);
        Call<ServerResponse<String>> call = api.retried();
        CompletableFuture<Object> outcome = enqueue(call);
        // Waits until the first request has reached the server, so the cancel is timed from it.
        while (hits.get() == 0) {
            Thread.sleep(10);
        }
        // The first try fails at once and the next waits at least a second: cancel it there.
        Thread.sleep(300);
        call.cancel();
        // Another 2.5 s is well past when a retry would have arrived, so one hit means no retry
        // was sent; the future stays incomplete because neither callback ran.
        Thread.sleep(2500);
        assertEquals(1, hits.get());
        assertFalse(outcome.isDone());
    }

    @Test
    public void retriesEndInRetryExhaustedAndOnlyForRetryPolicy() throws Exception {
        // Ten failures outlast every try here: the retried call stops after 2 hits, one try plus
        // maxRetries = 1, and reports RetryExhaustedException.
        failuresLeft.set(10);
        Object failure = outcome(api.retried());
        assertTrue(failure instanceof RetryExhaustedException);
        assertEquals(2, hits.get());

        // failuresLeft is now 10 − 2 = 8, so the plain call fails too; without RetryPolicy it is
        // tried once, and the broken body surfaces as an IOException.
        hits.set(0);
        failure = outcome(api.notRetried());
        assertTrue(failure instanceof IOException);
        assertFalse(failure instanceof RetryExhaustedException);
        assertEquals(1, hits.get());
    }
}
