/*
 * Requests the latest company events of one symbol from rest.primeEvent.url with the jwt header.
 * The call is sent asynchronously through enqueue and returned so the caller can cancel it.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Latest company events (discovery rest.primeEvent.url). */
public class PrimeEventService extends BaseService {

    @Inject
    PrimeEventService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * count goes into the request unchanged, and the result list reaches the listener through
     * enqueue's callback.
     */
    public Call<List<PrimeEvent>> getPrimeEvent(String symbol, int count, ResponseListener<List<PrimeEvent>> listener) {
        return enqueue(api().requestPrimeEvents(authorization(), getUrlFromDiscovery("rest", "primeEvent", "url"), symbol,
                count), listener);
    }
}
