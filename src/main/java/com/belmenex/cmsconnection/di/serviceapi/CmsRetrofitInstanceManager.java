/*
 * Builds and caches one Retrofit client for the CMS host. It uses an OkHttp client with equal
 * connect, read and write timeouts, connection retry and the caller's interceptor. The enum's
 * single constant holds the cache, so every caller shares it, and setTimeout drops the cache so
 * the next provideRetrofitClient rebuilds. The Scalars converter is registered before Gson, so
 * String and primitive bodies travel as plain text and all other types go through Gson.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public enum CmsRetrofitInstanceManager {
    INSTANCE;

    private Retrofit retrofit;
    private static final String BASE_URL = "https://www.cms-host.example/";
    /**
     * Seconds, applied alike to connect, read and write.
     */
    private int timeout = 20;

    public Retrofit provideRetrofitClient(Interceptor loggingInterceptor) {

        // Returns the cached client as is, so a different interceptor passed on a later call is
        // not applied until setTimeout clears the cache.
        if (retrofit != null) {
            return retrofit;
        }

        //<editor-fold defaultstate="collapsed" desc="http call">
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor);
        //</editor-fold>

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        return retrofit;
    }

    public void setTimeout(int timeout) {
        // Clearing the cache forces the next call to rebuild with the new timeout; a client
        // already handed out keeps its old timeouts.
        this.retrofit = null;
        this.timeout = timeout;
    }
}
