package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.google.gson.JsonObject;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** The topach document (discovery rest.topach.url): which MQTT topics and qos each data kind uses. */
public class TopachService extends BaseService {

    @Inject
    TopachService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<JsonObject> requestTopach(ResponseListener<JsonObject> listener) {
        return enqueue(api().requestJson(authorization(), getUrlFromDiscovery("rest", "topach", "url")), listener);
    }

    /** Blocks until the answer; null when the server answers with an error. */
    public JsonObject requestTopachSyncronous() throws IOException {
        retrofit2.Response<JsonObject> response =
                api().requestJson(authorization(), getUrlFromDiscovery("rest", "topach", "url")).execute();
        return response.isSuccessful() ? response.body() : null;
    }
}
