/*
 * Builds and caches Retrofit clients keyed by base URL, held in an enum singleton shared by the
 * whole process. provideRetrofitClient looks up the map under a lock on INSTANCE and calls
 * createRetrofit only on a miss, so the interceptor and timeout in effect at the first request for
 * a URL stay fixed in that client. setTimeout takes the same lock, clears the cache and stores the
 * new value, so clients built afterwards use it.
 */
package com.evrozo.mobile.framework.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public enum DefaultRetrofitInstanceManager {

    INSTANCE;

    private final static String DUMMY_URL = "http://localhost/";
    private final Map<String, Retrofit> baseUrlRetrofitMap = new HashMap<>();
    /**
     * Seconds, applied alike to connect, read and write.
     */
    private int timeout = 20;

    private Retrofit createRetrofit(String baseUrl, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient.Builder okHttpClientBuilder = builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor);

        String url = baseUrl;
        // A null base URL falls back to the placeholder, but the cache entry is still stored under
        // the null key.
        if (url == null) {
            url = DUMMY_URL;
        }

        Gson gson = new GsonBuilder()
                .setLenient()
                .setDateFormat("EEE MMM dd HH:mm:ss Z yyyy")
                .create();

        // Retrofit tries converters in the order added, so the scalars converter handles plain
        // String and primitive bodies before Gson sees them.
        return new Retrofit.Builder().baseUrl(url)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public Retrofit provideRetrofitClient(Interceptor interceptor) {
        // Every call shares the single cache entry for the placeholder URL.
        return provideRetrofitClient(DUMMY_URL, interceptor);
    }

    public void setTimeout(int timeout) {
        synchronized (INSTANCE) {
            // Clearing makes later requests rebuild with the new timeout; clients already handed
            // out keep the old one.
            this.baseUrlRetrofitMap.clear();
            this.timeout = timeout;
        }
    }

    public Retrofit provideRetrofitClient(String baseUrl, Interceptor interceptor) {
        synchronized (INSTANCE) {
            Retrofit retrofit = baseUrlRetrofitMap.get(baseUrl);
            if (retrofit == null) {
                retrofit = createRetrofit(baseUrl, interceptor);
                baseUrlRetrofitMap.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }


}
