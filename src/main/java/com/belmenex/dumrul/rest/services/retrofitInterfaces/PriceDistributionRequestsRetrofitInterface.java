/*
 * Declares Retrofit GET calls that return PriceDistribution lists for a symbol, each with the
 * Authorization header and a per-call URL.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.PriceDistribution;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PriceDistributionRequestsRetrofitInterface {
    @GET
    Call<List<PriceDistribution>> requestPriceDistribution(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol);

    /**
     * This is the same request bounded by start and end strings; the seconds form below uses the
     * query names startSeconds and endSeconds instead.
     */
    @GET
    Call<List<PriceDistribution>> requestPriceDistribution(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol, @Query("start") String startDate, @Query("end") String endDate);

    @GET
    Call<List<PriceDistribution>> requestPriceDistributionSeconds(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol, @Query("startSeconds") Long start, @Query("endSeconds") Long end);
}
