/*
 * Declares the Retrofit GET calls behind the warrant features: underlying lists, warrant lists
 * filtered by underlying, type, risk and issuer, compass results per underlying, and two
 * calculator forms. Each call takes the Authorization header and a URL given at call time, so one
 * interface can serve whichever endpoints the caller passes.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorResponseItem;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.rest.models.warrant.compass.WarrantCompassResponseItem;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Warrant;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WarrantRequestRetrofitInterface {
    /**
     * The underlyings come back as one String body, unlike the compass underlyings call below,
     * which returns a List<String>.
     */
    @GET
    Call<String> requestUnderlyings(@Header("Authorization") String token, @Url String url, @Query("issuer") String issuer);

    @GET
    Call<List<Warrant>> requestWarrants(@Header("Authorization") String token, @Url String url, @Query("underlyings") String underlying, @Query("type") String type, @Query("risk") String risk, @Query("issuer") String issuer);

    @GET
    Call<List<String>> requestWarrantCompassUnderlyings(@Header("Authorization") String token, @Url String url);

    @GET
    Call<WarrantCompassResponseItem> requestWarrantCompassWarrants(@Header("Authorization") String token, @Url String url, @Query("underlying") String underlying);

    /**
     * This is the full calculator form; Retrofit leaves any null Double parameter out of the
     * query, so only the inputs that are set get sent.
     */
    @GET
    Call<WarrantCalculatorResponseItem> calculator(@Header("Authorization") String token, @Url String url,
                                                   @Query("symbol") String symbol, @Query("referenceDate") String referenceDate,
                                                   @Query("underlyingValue") Double underlyingValue, @Query("volatility") Double volatility,
                                                   @Query("interestRate") Double interestRate, @Query("dividend") Double dividendRate,
                                                   @Query("currency") Double currencyRate);

    /**
     * This symbol-only overload returns a different response type from the full form above.
     */
    @GET
    Call<WarrantCalculatorSymbolResponseItem> calculator(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol);
}
