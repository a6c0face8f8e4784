package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.AnalystRequestsRetrofitInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Base of the analyst REST services: every endpoint URL is read from the discovery document
 * (for example rest.akd.url) and requests carry "jwt " + the dumrul token.
 */
public abstract class BaseService {

    protected static final Locale TURKISH_LOCALE = new Locale("tr", "TR");

    protected final Retrofit retrofit;
    protected final DumrulManager dumrulManager;

    protected BaseService(Retrofit retrofit, DumrulManager dumrulManager) {
        this.retrofit = retrofit;
        this.dumrulManager = dumrulManager;
    }

    protected <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /** The discovery value at the key path, e.g. ("rest", "akd", "url"); null when absent. */
    protected String getUrlFromDiscovery(String... path) {
        return JsonUtil.getValueAsString(dumrulManager.getDiscovery(), path);
    }

    protected String authorization() {
        return "jwt " + dumrulManager.getToken();
    }

    protected AnalystRequestsRetrofitInterface api() {
        return createService(AnalystRequestsRetrofitInterface.class);
    }

    /** Sends the call; its body or error goes to the listener. */
    protected <T> Call<T> enqueue(Call<T> call, ResponseListener<T> listener) {
        call.enqueue(new DumrulCallback<>(listener));
        return call;
    }

    /** yyyy-MM-dd, or null for a null date. */
    protected String day(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", TURKISH_LOCALE).format(date);
    }
}
