/*
 * Declares the asynchronous market-data requests that the rest of the app calls. Every method
 * takes a prefix, which the implementation extends with a fixed path segment to form the endpoint
 * URL. It also takes any filter values and a listener for the outcome. Nothing is returned
 * directly: the shown implementation enqueues the request and later reports one ServiceResult to
 * the listener, carrying either the parsed body or an error.
 */
package com.evrozo.mobileiq.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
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

public interface FinnetServiceRepository extends ServiceRepository {

    /**
     * The prefix is only a URL start. The endpoint-specific segment is appended by the
     * implementation, so callers must not include it themselves.
     */
    void getBewareThereStocksList(String prefix, String sectorIndex, ServiceResultListener<BewareTheseStocksResponse> callback);

    void getBistIndexList(String prefix, ServiceResultListener<BistIndexListResponse> callback);

    /**
     * The two dates are passed to the server without parsing or validation, so the caller must
     * supply them in the server's expected format.
     */
    void getMarketBulletins(String prefix, String startDate, String endDate, ServiceResultListener<MarketBulletinResponse> callback);

    void getSignalBuyList(String prefix, String sectorIndex, ServiceResultListener<SignalBuyListResponse> callback);

    void getSignalSellList(String prefix, String sectorIndex, ServiceResultListener<SignalSellListResponse> callback);

    void getStockComments(String prefix, String code, ServiceResultListener<StockCommentsResponse> callback);

    void getStockIndicators(String prefix, String code, ServiceResultListener<StockIndicatorResponse> callback);

    void getStockInformation(String prefix, String code, ServiceResultListener<StockInformationResponse> callback);

    /**
     * Takes no filter, so the result depends only on the URL formed from the prefix.
     */
    void getStockList(String prefix, ServiceResultListener<StockListResponse> callback);

    /**
     * Unlike the other methods, this delivers the raw response body as a String rather than a
     * parsed response object.
     */
    void getStockTechnicalComment(String prefix, String code, ServiceResultListener<String> callback);

    void getTechnicalAnalysisChart(String prefix, String code, ServiceResultListener<TechnicalAnalysisChartResponse> callback);
}
