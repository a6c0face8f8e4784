/*
 * Fetches the discovery document that the other services read their endpoint URLs from. Unlike
 * them, it takes the URL from the caller and sends no authorization header. It offers both an
 * asynchronous call and a blocking one.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Response;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** The discovery document: the URLs of every analyst REST endpoint and MQTT broker. */
public class DiscoveryService extends BaseService {

    @Inject
    DiscoveryService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<JsonObject> requestDiscovery(String discoveryUrl, ResponseListener<JsonObject> listener) {
        return enqueue(api().requestDiscovery(discoveryUrl), listener);
    }

    /**
     * execute() blocks the calling thread. A network failure throws IOException, while an HTTP
     * error status still returns a Response, which the caller must check.
     */
    public Response<JsonObject> requestDiscoverySynchronous(String discoveryUrl) throws IOException {
        return api().requestDiscovery(discoveryUrl).execute();
    }
}
