/*
 * Requests swap analysis rows from a single discovery URL, filtered either by agent or by symbol.
 * Both public methods share one endpoint and differ only in which filter they fill. days() turns
 * the caller's Calendar list into the one dates query value.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Swap (custody) analysis by agent or by symbol (discovery rest.swap.url). */
public class SwapService extends BaseService {

    @Inject
    SwapService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<ArrayList<SwapResponseItem>> swapWithAgent(String agentId, List<Calendar> dates,
                                                           ResponseListener<ArrayList<SwapResponseItem>> listener) {
        // In agent mode symbol is passed as null, so Retrofit leaves that query out and only agent
        // and dates are sent.
        return enqueue(api().requestSwap(authorization(), getUrlFromDiscovery("rest", "swap", "url"), agentId, null,
                days(dates)), listener);
    }

    public Call<ArrayList<SwapResponseItem>> swapWithSymbol(String symbol, List<Calendar> dates,
                                                            ResponseListener<ArrayList<SwapResponseItem>> listener) {
        // In symbol mode it is the other way round: agent is null and omitted.
        return enqueue(api().requestSwap(authorization(), getUrlFromDiscovery("rest", "swap", "url"), null, symbol,
                days(dates)), listener);
    }

    /**
     * Joins the days in list order, putting a comma before every part except the first. For
     * example, three Calendars give "d1,d2,d3", where each part comes from day(). An empty list
     * gives an empty string, which is still sent as an empty dates value.
     */
    private String days(List<Calendar> dates) {
        StringBuilder builder = new StringBuilder();
        for (Calendar date : dates) {
            if (builder.length() > 0) builder.append(",");
            builder.append(day(date.getTime()));
        }
        return builder.toString();
    }
}
