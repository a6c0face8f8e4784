/*
 * Fetches depth trades for a symbol from the discovery URL stored under the "lntrade" key, sending
 * the manager's "jwt " token. The resulting list goes to the listener through DumrulCallback.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.DepthTrade;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.DepthTradeRetrofitInterface;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class DepthTradeService extends BaseService {
    private static final String SERVICE_KEY = "lntrade";

    @Inject DepthTradeService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit,
        DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * Uses a default limit of 20.
     */
    public void getDepthTrades(String symbol, ResponseListener<List<DepthTrade>> responseListener) {
        getDepthTrades(symbol, 20, responseListener);
    }

    public void getDepthTrades(String symbol, int limit,
        ResponseListener<List<DepthTrade>> responseListener) {
        DepthTradeRetrofitInterface depthTradeRetrofitInterface =
            createService(DepthTradeRetrofitInterface.class);
        String url = getUrlFromDiscovery("rest", SERVICE_KEY, "url");
        // The Call is not returned, so callers of either overload cannot cancel the request.
        depthTradeRetrofitInterface.requestDepthTrade("jwt " + dumrulManager.getToken(), url, symbol, limit)
            .enqueue(new DumrulCallback<>(responseListener));
    }
}
