/*
 * Requests the prime dashboard of one symbol from rest.primeDashboard.url with the jwt header. The
 * call is sent asynchronously through enqueue and returned so the caller can cancel it.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeDashboard;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Prime dashboard of a symbol (discovery rest.primeDashboard.url). */
public class PrimeDashboardService extends BaseService {

    @Inject
    PrimeDashboardService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * The single dashboard object, or any error, reaches the listener through the callback enqueue
     * installs.
     */
    public Call<PrimeDashboard> getPrimeDashboard(String symbol, ResponseListener<PrimeDashboard> listener) {
        return enqueue(api().requestPrimeDashboard(authorization(), getUrlFromDiscovery("rest", "primeDashboard", "url"),
                symbol), listener);
    }
}
