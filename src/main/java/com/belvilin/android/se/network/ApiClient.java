/*
 * Builds the app's Retrofit service against one fixed base URL. It uses an OkHttp client that logs
 * basic request lines, scalar and Gson converters, and RxJava and retry call adapters. Its Gson
 * reads and writes Joda DateTime through the two custom adapters. getApi creates the holder
 * instance on first use, then rebuilds the whole client and service into the shared static field
 * on every call.
 */
package com.belvilin.android.se.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvilin.android.se.models.DateDeserializer;
import com.belvilin.android.se.models.DateSerializer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.RxJavaCallAdapterFactory;
import retrofit2.ScalarsConverterFactory;

public class ApiClient {

    private static ApiClient instance;
    private static ServerApiInterface apiService;


    public ApiClient() {
    }

    /**
     * @return Gson object
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateSerializer());
        gsonBuilder.setDateFormat(1);
        return gsonBuilder.create();
    }


    /**
     * @return singleton instance of Api client object
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ServerApiInterface getApi() {
        if (instance == null) {
            getInstance();
        }
        // If building throws, the exception is swallowed and the value from an earlier call is
        // returned, which is null the first time.
        instance.initRetrofit();

        return apiService;
    }

    private void initRetrofit() {
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .build();

            // Retrofit tries factories in the order they were added, so the scalars converter
            // takes String and primitive bodies before Gson does, and return types the RxJava
            // adapter accepts never reach the retry factory.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.server.example/")
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .addConverterFactory(createGsonConverterFactory())
                    .build();

            apiService = retrofit.create(ServerApiInterface.class);

        } catch (Exception ex) {
        }
    }

    private static GsonConverterFactory createGsonConverterFactory() {
        return GsonConverterFactory.create(createGson());
    }
}
