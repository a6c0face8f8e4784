/*
 * Builds and caches one Retrofit instance per base URL, each backed by an OkHttp client put
 * together from the singleton's current settings: timeouts, optional charset rewriting, tagged and
 * named interceptors, and TLS setup. getRetrofit checks the cache under the enum's lock and on a
 * miss calls createRetrofit, which normalizes the URL, registers Gson deserializers and asks
 * createHttpClient for a client for the URL's host. Every setter, addInterceptor and
 * removeInterceptor clears the cache under the same lock, so the next getRetrofit rebuilds with
 * the new settings, while Retrofit objects already handed out keep their old client.
 */
package com.belmenex.bridgemodule;

import android.util.Log;

import com.datatheorem.android.trustkit.TrustKit;
import com.google.gson.GsonBuilder;
import com.belmenex.bridgemodule.data.deserializers.ActionColorDeserializer;
import com.belmenex.bridgemodule.data.deserializers.LicenseStatusDeserializer;
import com.belmenex.bridgemodule.data.deserializers.NotificationStatusDeserializer;
import com.belmenex.bridgemodule.data.models.suggestion.SuggestionItem;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public enum BridgeRetrofitInstanceManager {
    INSTANCE;

    private final Map<String, Retrofit> instanceMap = new HashMap<>();
    private String encoding;
    private Interceptor headerInterceptor;
    private Interceptor modifyResponseInterceptor;
    private Interceptor loggingInterceptor;
    private Interceptor encryptionInterceptor;
    private Interceptor addCookiesInterceptor;
    private Interceptor receivedCookiesInterceptor;
    /**
     * Both values are seconds; OkHttp treats 0 as no timeout.
     */
    private int readTimeout = 20, connectionTimeout = 20;

    /**
     * HashMap, so the order among tagged interceptors is not defined; reusing a tag replaces the
     * earlier interceptor.
     */
    private final Map<String, Interceptor> interceptorMap = new HashMap<>();

    private OkHttpClient createHttpClient(String host) throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // OkHttp runs application interceptors in the order added for requests and in reverse for
        // responses, so TrailingSlashInterceptor is outermost and CharsetInterceptor rewrites the
        // body after all later-added interceptors have handled the response.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);

        httpClientBuilder.addInterceptor(new TrailingSlashInterceptor());

        // A null or empty encoding leaves response bodies untouched.
        if (encoding != null && encoding.length() > 0)
            httpClientBuilder.addInterceptor(new CharsetInterceptor(encoding));

        for (Map.Entry<String, Interceptor> interceptorEntry : interceptorMap.entrySet()) {
            httpClientBuilder.addInterceptor(interceptorEntry.getValue());
        }

        if (addCookiesInterceptor != null) {
            httpClientBuilder.addInterceptor(addCookiesInterceptor);
        }

        if (receivedCookiesInterceptor != null) {
            httpClientBuilder.addInterceptor(receivedCookiesInterceptor);
        }

        if (headerInterceptor != null) {
            httpClientBuilder.addInterceptor(headerInterceptor);
        }

        if (modifyResponseInterceptor != null) {
            httpClientBuilder.addInterceptor(modifyResponseInterceptor);
        }

        if (loggingInterceptor != null) {
            httpClientBuilder.addInterceptor(loggingInterceptor);
        }

        if (encryptionInterceptor != null) {
            httpClientBuilder.addInterceptor(encryptionInterceptor);
        }

        // With TrustKit active, the socket factory and trust manager come from TrustKit's per-host
        // configuration; otherwise the platform's default trust managers are used.
        if (MTXBridgeManager.getInstance().isTrustKitActive()) {
            httpClientBuilder.sslSocketFactory(TrustKit.getInstance().getSSLSocketFactory(host),
                    TrustKit.getInstance().getTrustManager(host));
        } else {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store; the first
            // manager is cast to X509TrustManager because sslSocketFactory needs that type.
            trustManagerFactory.init((KeyStore) null);
            httpClientBuilder.sslSocketFactory(new TLSSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        }

        return httpClientBuilder.build();
    }

    private Retrofit createRetrofit(String baseUrl) {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }

        GsonBuilder b = new GsonBuilder();
        b.registerTypeAdapter(LicenseList.LicenseStatusType.class, new LicenseStatusDeserializer());
        b.registerTypeAdapter(SuggestionItem.ActionColor.class, new ActionColorDeserializer());
        b.registerTypeAdapter(NotificationItem.NotificationStatus.class, new NotificationStatusDeserializer());

        // Retrofit tries converter factories in the order added, so String and primitive bodies go
        // through the scalars converter and everything else through Gson.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(b.create()));

        // If building the client fails, the error is logged and rethrown, so no Retrofit is built
        // or cached.
        try {
            // Only the host is passed on so TrustKit can select its per-host settings; a malformed
            // URL fails here and takes the same log-and-rethrow path.
            String host = new URL(baseUrl).getHost();
            retrofitBuilder.client(createHttpClient(host));
        } catch (Exception e) {
            Log.e("Retrofit", e.getMessage(), e);
            throw new IllegalStateException(e);
        }
        return retrofitBuilder.build();
    }

    public void addInterceptor(String tag, Interceptor i) {
        // Synchronizing on INSTANCE shares one monitor with getRetrofit, so a cache clear can't
        // interleave with a lookup and insert.
        synchronized (INSTANCE) {
            instanceMap.clear();
            interceptorMap.put(tag, i);
        }
    }

    public Retrofit getRetrofit(String baseUrl) {
        synchronized (INSTANCE) {
            // A failing createRetrofit throws IllegalStateException out of this block, leaving
            // nothing cached for that URL.
            Retrofit r = instanceMap.get(baseUrl);

            if (r == null) {
                r = createRetrofit(baseUrl);
                instanceMap.put(baseUrl, r);
            }
            return r;
        }
    }

    public void removeInterceptor(String tag) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            interceptorMap.remove(tag);
        }
    }

    /**
     * Passing null removes this interceptor, since createHttpClient skips null interceptors; the
     * same holds for every interceptor setter below.
     */
    public void setAddCookiesInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.addCookiesInterceptor = i;
        }
    }

    public void setConnectionTimeout(int timeout) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.connectionTimeout = timeout;
        }
    }

    public void setEncoding(String encoding) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.encoding = encoding;
        }
    }

    public void setEncryptionInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.encryptionInterceptor = i;
        }
    }

    public void setHeaderInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.headerInterceptor = i;
        }
    }

    public void setLoggingInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.loggingInterceptor = i;
        }
    }

    public void setModifyResponseInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.modifyResponseInterceptor = i;
        }
    }

    public void setReadTimeout(int timeout) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.readTimeout = timeout;
        }
    }

    public void setReceivedCookiesInterceptor(Interceptor i) {
        synchronized (INSTANCE) {
            instanceMap.clear();
            this.receivedCookiesInterceptor = i;
        }
    }

    // Re-wraps the response body as plain text in the configured charset.
    private static class CharsetInterceptor implements Interceptor {
        private String charset;

        public CharsetInterceptor(String charset) {
            this.charset = charset;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // bytes() reads the whole body into memory and consumes the original; the new body's
            // content type is always text/plain with the configured charset, whatever the server
            // sent.
            Response r = chain.proceed(chain.request());
            MediaType contentType = MediaType.parse("text/plain; charset=" + charset);
            return r.newBuilder().body(ResponseBody.create(contentType, r.body().bytes())).build();
        }
    }

    // Strips a single trailing slash from the request URL.
    private static class TrailingSlashInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String url = chain.request().url().toString();
            if (url.endsWith("/"))
                url = url.substring(0, url.length() - 1);

            return chain.proceed(chain.request().newBuilder().url(url).build());
        }
    }
}
