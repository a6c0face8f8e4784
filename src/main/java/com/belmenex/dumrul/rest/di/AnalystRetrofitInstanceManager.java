package com.belmenex.dumrul.rest.di;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the analyst services. Every request names its full URL (taken from
 * discovery), so the base URL is only a placeholder Retrofit requires.
 */
public enum AnalystRetrofitInstanceManager {
    INSTANCE;

    private static final String BASE_URL = "https://analyst.invalid/";

    private Retrofit retrofit;
    /** Seconds for each of connect, read and write. */
    private int timeout = 20;

    public synchronized Retrofit provideRetrofitClient(Interceptor loggingInterceptor) {
        if (retrofit != null) {
            return retrofit;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                // Answers come on OkHttp's threads, not the main thread: DumrulManager's init waits on the
                // thread that delivered the topach answer for the answers that follow it.
                .callbackExecutor(Runnable::run)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit;
    }

    /** The next provideRetrofitClient builds a client with the new timeout. */
    public synchronized void setTimeout(int timeout) {
        this.retrofit = null;
        this.timeout = timeout;
    }
}
