/*
 * Fetches price-history bars for one symbol from the discovery URL rest.bar.url with the jwt
 * authorization header, sending the call asynchronously through enqueue and returning it for
 * cancelling.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Bar;
import com.belmenex.dumrul.rest.models.BarPeriodType;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Price history bars (discovery rest.bar.url). */
public class BarService extends BaseService {

    @Inject
    BarService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** The last barCount bars of the period that end at or before endDate. */
    public Call<List<Bar>> requestBarData(String symbol, BarPeriodType periodType, int barCount, Date endDate,
                                          ResponseListener<List<Bar>> listener) {
        // getTime() is in milliseconds and the request takes whole epoch seconds, so 12345 ms is
        // sent as 12, with the fraction truncated. A null endDate throws here, before any request
        // is built.
        return enqueue(api().requestBars(authorization(), getUrlFromDiscovery("rest", "bar", "url"), symbol,
                periodType.getPeriod(), barCount, endDate.getTime() / 1000L), listener);
    }
}
