/*
 * Requests money flow analysis from rest.moneyIncomes.url, either for a day range or for an
 * epoch-second window, and a per-symbol history from rest.moneyIncomes.single.url. Both range
 * methods call the same endpoint. Each fills in only its own pair of range arguments and passes
 * null for the other pair. Symbol types travel as one comma-separated string built by join.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomes;
import com.belmenex.dumrul.rest.models.moneyIncomes.SingleMoneyIncomes;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Money flow analysis (discovery rest.moneyIncomes.url and rest.moneyIncomes.single.url). */
public class MoneyIncomesAnalysisService extends BaseService {

    @Inject
    MoneyIncomesAnalysisService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** Money flow between two days for the top brokers of the given symbol types. */
    public Call<MoneyIncomes> getMonetIncomeAnalysisDate(Date startDate, Date endDate, Integer top, List<String> symbolTypes,
                                                         ResponseListener<MoneyIncomes> listener) {
        // The day bounds go through day(), so a null date is sent as null. The seconds pair is
        // null here.
        return enqueue(api().requestMoneyIncomes(authorization(), getUrlFromDiscovery("rest", "moneyIncomes", "url"),
                day(startDate), day(endDate), null, null, top, join(symbolTypes)), listener);
    }

    /** Money flow within a time window given in epoch seconds. */
    public Call<MoneyIncomes> getMonetIncomeAnalysisHour(long startSeconds, long endSeconds, Integer top,
                                                         List<String> symbolTypes, ResponseListener<MoneyIncomes> listener) {
        // Here the day pair is null. The seconds are primitives, so a time window is always
        // present; 0 is sent as 0, not left out.
        return enqueue(api().requestMoneyIncomes(authorization(), getUrlFromDiscovery("rest", "moneyIncomes", "url"),
                null, null, startSeconds, endSeconds, top, join(symbolTypes)), listener);
    }

    public Call<SingleMoneyIncomes> getSingleMoneyIncomes(String symbol, Integer limit,
                                                          ResponseListener<SingleMoneyIncomes> listener) {
        return enqueue(api().requestSingleMoneyIncomes(authorization(),
                getUrlFromDiscovery("rest", "moneyIncomes", "single", "url"), symbol, limit), listener);
    }

    /**
     * A null list stays null rather than becoming an empty string. An empty list gives "", and
     * ["A", "B"] gives "A,B".
     */
    private static String join(List<String> values) {
        return values == null ? null : String.join(",", values);
    }
}
