/*
 * Requests capital increase and dividend records for a symbol from rest.dividend.url. The records
 * can be bounded by a start and an end day, formatted yyyy-MM-dd through day().
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.dividend.Dividend;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Capital increases and dividends of a symbol (discovery rest.dividend.url). */
public class DividendService extends BaseService {

    @Inject
    DividendService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** Every capital increase / dividend the service knows for the symbol. */
    public Call<List<Dividend>> dividendUnDated(String symbol, ResponseListener<List<Dividend>> listener) {
        // Both bounds are null, and day() maps null to null, so no date range is sent.
        return dividendDated(symbol, null, null, listener);
    }

    public Call<List<Dividend>> dividendDated(String symbol, Date startDate, Date endDate,
                                              ResponseListener<List<Dividend>> listener) {
        // Each bound is converted on its own, so either may be null while the other is set. day()
        // drops the time of day and keeps only year, month and day.
        return enqueue(api().requestDividends(authorization(), getUrlFromDiscovery("rest", "dividend", "url"), symbol,
                day(startDate), day(endDate)), listener);
    }
}
