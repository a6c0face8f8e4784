/*
 * Implements the repository by turning each request into an asynchronous GET on a proxy that
 * Retrofit builds from the declared interface. Each method forms the full URL by appending a fixed
 * path segment to the caller's prefix, and passes any filter value through as a query parameter.
 * It then enqueues the call with a new ServiceResultCallback wrapping the caller's listener. That
 * callback folds three outcomes into one ServiceResult for the listener: transport failure,
 * non-2xx status and a successful body.
 */
package com.evrozo.mobileiq.service;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.ServiceResultListener;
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

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds no per-request state. Request data travels only through method arguments and the callback
 * object created for each call.
 */
public class FinnetServiceRepoImp implements FinnetServiceRepository {

    private final FinnetServiceRetrofit retrofitService;

    @Inject
    public FinnetServiceRepoImp(@Named("DEFAULT_RETROFIT") Retrofit retrofit) {
        // The proxy is created once and reused by every method. Because each method passes a full
        // @Url, Retrofit resolves a relative prefix against the named instance's base URL, while
        // an absolute prefix replaces that base URL entirely.
        retrofitService = retrofit.create(FinnetServiceRetrofit.class);
    }

    @Override
    public void getBewareThereStocksList(String prefix, String sectorIndex, ServiceResultListener<BewareTheseStocksResponse> callback) {
        final ServiceResultCallback<BewareTheseStocksResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // The segment is joined to the prefix with no separator, so the prefix must carry its own
        // trailing slash: a prefix of "api/" gives "api/BuHisselerDikkat". A null sectorIndex
        // makes Retrofit leave that query parameter out.
        retrofitService.getBewareTheseStocksList(String.format("%sBuHisselerDikkat", prefix), sectorIndex)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getBistIndexList(String prefix, ServiceResultListener<BistIndexListResponse> callback) {
        final ServiceResultCallback<BistIndexListResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // No query parameters are sent; the URL alone identifies the request.
        retrofitService.getBistIndexList(String.format("%sBistEndeksListe", prefix))
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getMarketBulletins(String prefix, String startDate, String endDate, ServiceResultListener<MarketBulletinResponse> callback) {
        final ServiceResultCallback<MarketBulletinResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // Both dates are forwarded exactly as given. Nothing here checks their format, so matching
        // what the server accepts is the caller's job.
        retrofitService.getMarketBulletins(String.format("%sGunlukBulten", prefix), startDate, endDate)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getSignalBuyList(String prefix, String sectorIndex, ServiceResultListener<SignalBuyListResponse> callback) {
        final ServiceResultCallback<SignalBuyListResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // The sector filter is sent as EndeksSektor, the same parameter name the sell-list and
        // stock-list-with-warning requests use.
        retrofitService.getSignalBuyList(String.format("%sGostergeAlVerenler", prefix), sectorIndex)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getSignalSellList(String prefix, String sectorIndex, ServiceResultListener<SignalSellListResponse> callback) {
        final ServiceResultCallback<SignalSellListResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        retrofitService.getSignalSellList(String.format("%sGostergeSatVerenler", prefix), sectorIndex)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getStockComments(String prefix, String code, ServiceResultListener<StockCommentsResponse> callback) {
        final ServiceResultCallback<StockCommentsResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // Unlike the other per-stock requests, which send the code as "kod", this one sends it as
        // "hisseKod".
        retrofitService.getStockComments(String.format("%sHisseGostergeYorum", prefix), code)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getStockIndicators(String prefix, String code, ServiceResultListener<StockIndicatorResponse> callback) {
        final ServiceResultCallback<StockIndicatorResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        retrofitService.getStockIndicators(String.format("%sGostergeler", prefix), code)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getStockInformation(String prefix, String code, ServiceResultListener<StockInformationResponse> callback) {
        final ServiceResultCallback<StockInformationResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        // The path segment is sent exactly as written, including the lower-case "kunyesi".
        // Changing its case changes the URL that is requested.
        retrofitService.getStockInformation(String.format("%sHissekunyesi", prefix), code)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getStockList(String prefix, ServiceResultListener<StockListResponse> callback) {
        final ServiceResultCallback<StockListResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        retrofitService.getStockList(String.format("%sHisseListesi", prefix))
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getStockTechnicalComment(String prefix, String code, ServiceResultListener<String> callback) {
        final ServiceResultCallback<String> serviceResultCallback = new ServiceResultCallback<>(callback);
        // The result type is String, so the named Retrofit instance needs a converter that can
        // produce a String body for this call to succeed.
        retrofitService.getStockTechnicalComment(String.format("%sTeknikYorum", prefix), code)
                .enqueue(serviceResultCallback);
    }

    @Override
    public void getTechnicalAnalysisChart(String prefix, String code, ServiceResultListener<TechnicalAnalysisChartResponse> callback) {
        final ServiceResultCallback<TechnicalAnalysisChartResponse> serviceResultCallback = new ServiceResultCallback<>(callback);
        retrofitService.getTechnicalAnalysisChart(String.format("%sTeknikAnalizGrafikVeri", prefix), code)
                .enqueue(serviceResultCallback);
    }

    /**
     * One instance is created per request, and it adapts Retrofit's two callbacks into the single
     * listener method.
     */
    private static final class ServiceResultCallback<T> implements Callback<T> {

        private final ServiceResultListener<T> listener;

        public ServiceResultCallback(ServiceResultListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // Covers transport errors, timeouts, cancellation and body conversion failures. The
            // throwable is passed to the listener as it is.
            listener.onServiceResult(new ServiceResult<>(t));
        }

        /**
         * Every HTTP response lands here, non-2xx ones included. For those the listener receives
         * a result holding an error that carries the HTTP status.
         */
        @Override
        public void onResponse(@NonNull Call<T> call, Response<T> response) {
            if (!response.isSuccessful()) {
                // A 404 with reason "Not Found" produces "HTTP 404 Not Found". The error body is
                // not read, and if the reason phrase is empty the text ends with a trailing space.
                listener.onServiceResult(new ServiceResult<>(new Exception("HTTP " + response.code() + " " + response.message())));
                return;
            }
            // A successful response can still have a null body, for example a 204, so the listener
            // may receive a result holding null data.
            listener.onServiceResult(new ServiceResult<>(response.body()));
        }
    }
}
