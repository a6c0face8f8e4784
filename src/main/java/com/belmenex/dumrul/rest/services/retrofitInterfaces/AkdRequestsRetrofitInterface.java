/*
 * Declares Retrofit GET calls that take an Authorization header and a per-call URL, and return
 * either Akd data for a symbol or a list of Member records.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.models.akd.Akd;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AkdRequestsRetrofitInterface {
    @GET
    Call<Akd> requestAkd(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol, @Query("top") String depth);

    /**
     * This variant narrows the Akd request to a window given by the startseconds and endseconds
     * values; Retrofit leaves out any query whose boxed value is null.
     */
    @GET
    Call<Akd> requestAkd(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol, @Query("top") String depth, @Query("startseconds") Long start, @Query("endseconds") Long end);

    @GET
    Call<Akd> requestAkd(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol, @Query("start") String startDate, @Query("end") String endDate, @Query("top") String depth);

    @GET
    Call<List<Member>> requestMembers(@Header("Authorization") String token, @Url String url);
}
