/*
 * Declares the single depth-trade request: trades for a symbol, fetched from a caller-supplied URL
 * with an Authorization header. limit is an int, so it is always sent.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.DepthTrade;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DepthTradeRetrofitInterface {

    @GET
    Call<List<DepthTrade>> requestDepthTrade(@Header("Authorization") String token, @Url String url,
                                             @Query("symbol") String symbol, @Query("limit") int limit);
}
