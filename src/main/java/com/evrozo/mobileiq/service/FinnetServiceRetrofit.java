/*
 * Declares the GET requests used by FinnetServiceRepoImp, which turns this interface into a
 * Retrofit proxy. No method has a fixed path. The full or relative URL arrives in the @Url
 * parameter, and each remaining argument becomes a query parameter under the server's exact name.
 * Each method returns an unstarted Call that the repository enqueues.
 */
package com.evrozo.mobileiq.service;

import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksResponse;
import com.evrozo.mobileiq.data.bistindex.BistIndexListResponse;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinResponse;
import com.evrozo.mobileiq.data.buysell_signal.SignalBuyListResponse;
import com.evrozo.mobileiq.data.buysell_signal.SignalSellListResponse;
import com.evrozo.mobileiq.data.stock.StockCommentsResponse;
import com.evrozo.mobileiq.data.stock.StockIndicatorResponse;
import com.evrozo.mobileiq.data.stock.StockInformationResponse;
import com.evrozo.mobileiq.data.stock.StockListResponse;
import com.evrozo.mobileiq.data.stock.TechnicalAnalysisChartResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FinnetServiceRetrofit {

    @GET
    Call<BewareTheseStocksResponse> getBewareTheseStocksList(@Url String url, @Query("EndeksSektor") String sectorIndex);

    @GET
    Call<BistIndexListResponse> getBistIndexList(@Url String url);

    @GET
    Call<MarketBulletinResponse> getMarketBulletins(@Url String url, @Query("IlkTarih") String startDate, @Query("sonTarih") String endDate);

    @GET
    Call<SignalBuyListResponse> getSignalBuyList(@Url String url, @Query("EndeksSektor") String sectorIndex);

    @GET
    Call<SignalSellListResponse> getSignalSellList(@Url String url, @Query("EndeksSektor") String sectorIndex);

    @GET
    Call<StockCommentsResponse> getStockComments(@Url String url, @Query("hisseKod") String code);

    @GET
    Call<StockIndicatorResponse> getStockIndicators(@Url String url, @Query("kod") String code);

    @GET
    Call<StockInformationResponse> getStockInformation(@Url String url, @Query("kod") String code);

    @GET
    Call<StockListResponse> getStockList(@Url String url);

    @GET
    Call<String> getStockTechnicalComment(@Url String url, @Query("kod") String code);

    @GET
    Call<TechnicalAnalysisChartResponse> getTechnicalAnalysisChart(@Url String url, @Query("kod") String code);
}
