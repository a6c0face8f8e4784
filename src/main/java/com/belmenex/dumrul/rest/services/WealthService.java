/*
 * Asks one discovery endpoint for wealth values, either over an explicit date range or over a
 * named period. Both forms share send(), which uses the framework's MtxRetrofitCallback instead of
 * the ResponseListener path the other services use.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.models.wealth.Wealth;
import com.belmenex.dumrul.rest.models.wealth.WealthEnum;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** What an amount invested in a symbol would be worth (discovery rest.wealth.url). */
public class WealthService extends BaseService {

    @Inject
    WealthService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<List<Wealth>> wealthDate(String symbol, String amount, Date startDate, Date endDate,
                                         MtxRetrofitResponseListener<List<Wealth>> listener) {
        // This is the date range form: period is null, so only start and end are sent.
        return send(api().requestWealth(authorization(), getUrlFromDiscovery("rest", "wealth", "url"), symbol, amount,
                day(startDate), day(endDate), null), listener);
    }

    public Call<List<Wealth>> wealthPeriod(String symbol, String amount, WealthEnum period,
                                           MtxRetrofitResponseListener<List<Wealth>> listener) {
        // This is the period form: start and end are null and dropped. A null period sends no
        // period query at all.
        return send(api().requestWealth(authorization(), getUrlFromDiscovery("rest", "wealth", "url"), symbol, amount,
                null, null, period == null ? null : period.getValue()), listener);
    }

    /**
     * Enqueues with an MtxRetrofitCallback that wraps the listener, and returns the same Call, so
     * the caller can cancel it.
     */
    private Call<List<Wealth>> send(Call<List<Wealth>> call, MtxRetrofitResponseListener<List<Wealth>> listener) {
        call.enqueue(new MtxRetrofitCallback<>(listener));
        return call;
    }
}
