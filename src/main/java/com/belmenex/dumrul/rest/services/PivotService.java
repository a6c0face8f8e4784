/*
 * Requests pivot analysis levels for one symbol from rest.pivot.url with the jwt header. The call
 * is sent asynchronously through enqueue and returned for cancelling.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Pivot analysis levels (discovery rest.pivot.url). */
public class PivotService extends BaseService {

    @Inject
    PivotService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * The list body or any error reaches the same listener.
     */
    public Call<List<Pivot>> requestPivotSymbol(String symbol, ResponseListener<List<Pivot>> listener) {
        return enqueue(api().requestPivot(authorization(), getUrlFromDiscovery("rest", "pivot", "url"), symbol), listener);
    }
}
