/*
 * Fetches the symbol list and its reference tables: exchanges, markets, VIOP markets and market
 * categories. Each list comes from its own discovery URL and is sent through enqueue with the
 * caller's listener. The category request is the exception: it wraps the listener so the result is
 * also stored in DumrulManager.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Exchange;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Market;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.models.MarketViop;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Symbol list and its reference tables. */
public class SymbolService extends BaseService {

    @Inject
    SymbolService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** Symbols changed since lastUpdatedDate (epoch ms); all symbols when it is null. */
    public Call<List<MAKSymbol>> requestAllSymbols(String lastUpdatedDate, ResponseListener<List<MAKSymbol>> listener) {
        // Retrofit drops a null lastUpdatedDate from the query, and that is how the full list is
        // requested.
        return enqueue(api().requestSymbols(authorization(), getUrlFromDiscovery("rest", "symbols", "url"), lastUpdatedDate),
                listener);
    }

    public Call<List<Exchange>> requestExchanges(ResponseListener<List<Exchange>> listener) {
        return enqueue(api().requestExchanges(authorization(), getUrlFromDiscovery("rest", "exchanges", "url")), listener);
    }

    public Call<List<Market>> requestMarkets(ResponseListener<List<Market>> listener) {
        return enqueue(api().requestMarkets(authorization(), getUrlFromDiscovery("rest", "markets", "url")), listener);
    }

    public Call<List<MarketViop>> requestViopMarkets(ResponseListener<List<MarketViop>> listener) {
        return enqueue(api().requestViopMarkets(authorization(), getUrlFromDiscovery("rest", "viopMarkets", "url")),
                listener);
    }

    /** The market category tree; the result is also kept by DumrulManager. */
    public Call<List<MarketCategory>> requestMarketSymbolTitleList(ResponseListener<List<MarketCategory>> listener) {
        // The caller's listener is wrapped in an anonymous listener, so this class can act on the
        // result before the caller sees it.
        return enqueue(api().requestMarketCategories(authorization(), getUrlFromDiscovery("rest", "marketSymbolList", "url")),
                new ResponseListener<List<MarketCategory>>() {
                    @Override
                    public void onSuccess(List<MarketCategory> data) {
                        // The tree is stored first, so code run from the caller's onSuccess
                        // already finds it in DumrulManager.
                        dumrulManager.setMarketCategories(data);
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onFail(String message, Throwable throwable) {
                        // Failures pass straight through, and the categories stored earlier in
                        // DumrulManager are left unchanged.
                        listener.onFail(message, throwable);
                    }
                });
    }
}
