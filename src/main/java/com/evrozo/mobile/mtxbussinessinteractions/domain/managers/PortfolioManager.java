/*
 * Routes portfolio requests from callers to four interaction objects and hands the results back
 * through small listener interfaces. Each public request method fills the matching interaction's
 * input with setIn and then calls execute with a callback. That callback passes the
 * InteractionResult to a static notify helper, which casts the output to the type the listener
 * expects or forwards the exception. Every portfolio list variant ends in executePortfolioList,
 * which for ISE_Shares folds a value from SettingsManager into the account field before running.
 * Because the manager holds one instance of each interaction, calls of the same kind share that
 * interaction object.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioSummaryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetTotalPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetTransactionReportInteraction;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope means every injected caller gets this same manager and, with it, the same four
 * interaction objects.
 */
@Singleton
public class PortfolioManager {
    private final GetPortfolioListInteraction portfolioListInteraction;
    private final GetPortfolioSummaryInteraction summaryInteraction;
    private final GetTotalPortfolioListInteraction totalPortfolioInteraction;
    private final GetTransactionReportInteraction transactionReportInteraction;

    /**
     * Read only by executePortfolioList, to choose the flag appended to the account number of
     * ISE_Shares list requests.
     */
    private final SettingsManager settingsManager;

    /**
     * The parameter order differs from the field order: the summary interaction comes first and
     * the list interaction second. PortfolioManager_Factory.newInstance passes its arguments in
     * this order.
     */
    @Inject
    public PortfolioManager(@NonNull final GetPortfolioSummaryInteraction summaryInteraction,
                            @NonNull final GetPortfolioListInteraction portfolioListInteraction,
                            @NonNull final GetTransactionReportInteraction transactionReportInteraction,
                            @NonNull final GetTotalPortfolioListInteraction totalPortfolioListInteraction,
                            @NonNull final SettingsManager settingsManager) {
        this.portfolioListInteraction = portfolioListInteraction;
        this.summaryInteraction = summaryInteraction;
        this.transactionReportInteraction = transactionReportInteraction;
        this.totalPortfolioInteraction = totalPortfolioListInteraction;
        this.settingsManager = settingsManager;
    }

    /**
     * Casts the output to MTXBridgePositionList only when the result succeeded; otherwise the
     * listener gets the result's exception. The if/else means one of the two callbacks fires per
     * result.
     */
    private static void notifyPortfolioListResult(PortfolioListManagerListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            listener.onPortfolioList((MTXBridgePositionList) result.getOut());
        } else {
            listener.onPortfolioListError(result.getException());
        }
    }

    /**
     * Follows the same success and error split as the list helper, with an unchecked cast to
     * List<MTXBridgeItem>. Because generics are erased, the element type is not checked at the
     * cast itself.
     */
    private static void notifyPortfolioSummaryResult(PortfolioManagerListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            listener.onPortfolioSummaryList((List<MTXBridgeItem>) result.getOut());
        } else {
            listener.onPortfolioSummaryError(result.getException());
        }
    }

    /**
     * Unlike the other helpers, this one does not check isSuccess. The listener is called with the
     * cast output whatever the result's status, and TotalPortfolioListener has no error callback.
     */
    private static void notifyTotalPortfolioResult(TotalPortfolioListener listener, InteractionResult result) {
        listener.onTotalPortfolioReceived((List<MTXBridgePositionItem>) result.getOut());
    }

    /**
     * Casts the successful output to MTXBridgeReports; on failure the listener receives the
     * exception from the result instead.
     */
    private static void notifyTransactionReportResult(TransactionReportManagerListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            listener.onTransactionReportList((MTXBridgeReports) result.getOut());
        } else {
            listener.onTransactionReportError(result.getException());
        }
    }

    /**
     * Sends a list request with the fixed filter type "C", a null symbol and a null sub-exchange
     * id.
     */
    public void getConsolidatedPortfolioList(@NonNull final EnumExchangeID exchangeId,
                                             @NonNull final RequestSymbolType symbolType,
                                             @NonNull final String accountNumber,
                                             @NonNull final CacheType cacheType,
                                             @NonNull final PortfolioListManagerListener listener) {
        requestPortfolioList(exchangeId, symbolType, accountNumber, "C", null,  cacheType, listener);
    }

    /**
     * Same as getConsolidatedPortfolioList except that the caller supplies the filter type. For
     * example, passing "C" builds an identical request.
     */
    public void getConsolidatedPortfolioListByConfig(@NonNull final EnumExchangeID exchangeId,
                                                     @NonNull final RequestSymbolType symbolType,
                                                     @NonNull final String accountNumber,
                                                     @NonNull final CacheType cacheType,
                                                     @NonNull final PortfolioListManagerListener listener,
                                                     @NonNull final String filterType) {
        requestPortfolioList(exchangeId, symbolType, accountNumber, filterType, null, cacheType, listener);
    }

    /**
     * Sends a list request with the fixed filter type "PC:T" and no symbol.
     */
    public void getConsolidatedPortfolioListSelection(@NonNull final EnumExchangeID exchangeId,
                                                      @NonNull final RequestSymbolType symbolType,
                                                      @NonNull final String accountNumber,
                                                      @NonNull final CacheType cacheType,
                                                      @NonNull final PortfolioListManagerListener listener) {
        requestPortfolioList(exchangeId, symbolType, accountNumber,  "PC:T", null, cacheType, listener);
    }

    /**
     * Delegates with a null sub-exchange id. The resulting request also has a null filter type and
     * a null symbol.
     */
    public void getDefaultPortfolioList(@NonNull final EnumExchangeID exchangeId,
                                        @NonNull final RequestSymbolType symbolType,
                                        @NonNull final String accountNumber,
                                        @NonNull final CacheType cacheType,
                                        @NonNull final PortfolioListManagerListener listener) {
        getDefaultPortfolioList(exchangeId, null, symbolType, accountNumber, cacheType, listener);
    }

    /**
     * Calls executePortfolioList directly; this is the only list path that can pass a non-null
     * sub-exchange id. Filter type and symbol are both null.
     */
    public void getDefaultPortfolioList(@NonNull final EnumExchangeID exchangeId,
                                        String subExchangeId,
                                        @NonNull final RequestSymbolType symbolType,
                                        @NonNull final String accountNumber,
                                        @NonNull final CacheType cacheType,
                                        @NonNull final PortfolioListManagerListener listener) {
        executePortfolioList(exchangeId, subExchangeId, symbolType, accountNumber, null, null, cacheType, listener);
    }

    /**
     * Filters by symbol only; the filter type is null and the sub-exchange id is pinned to null by
     * requestPortfolioList.
     */
    public void getPortfolioListBySymbol(@NonNull final EnumExchangeID exchangeId,
                                         @NonNull final RequestSymbolType symbolType,
                                         @NonNull final String accountNumber,
                                         @NonNull final String symbol,
                                         @NonNull final CacheType cacheType,
                                         @NonNull final PortfolioListManagerListener listener) {
        requestPortfolioList(exchangeId, symbolType, accountNumber, null, symbol, cacheType, listener);
    }

    /**
     * Both the filter type and the symbol may be null here. Passing null for both gives the same
     * request as getDefaultPortfolioList without a sub-exchange id.
     */
    public void getPortfolioListBySymbol(@NonNull final EnumExchangeID exchangeId,
                                         @NonNull final RequestSymbolType symbolType,
                                         @NonNull final String accountNumber,
                                         final String filterType,
                                         final String symbol,
                                         @NonNull final CacheType cacheType,
                                         @NonNull final PortfolioListManagerListener listener) {
        requestPortfolioList(exchangeId, symbolType, accountNumber, filterType, symbol, cacheType, listener);
    }

    /**
     * Builds a PortfolioSummaryRequest from all four inputs, so a null sub-exchange id and a null
     * action type both go straight into the request. The result reaches the listener through
     * notifyPortfolioSummaryResult.
     */
    public void getPortfolioSummaryList(@NonNull final EnumExchangeID exchangeId,
                                        @Nullable String subExchangeId,
                                        @Nullable final AccountInfoActionType actionType,
                                        @NonNull final CacheType cacheType,
                                        @NonNull final PortfolioManagerListener listener) {
        summaryInteraction.setIn(new GetPortfolioSummaryInteraction.PortfolioSummaryRequest(exchangeId, subExchangeId, actionType, cacheType));
        summaryInteraction.execute(result -> notifyPortfolioSummaryResult(listener, result));
    }

    /**
     * Forwards to getPortfolioSummaryList with a null sub-exchange id; every other argument passes
     * through unchanged.
     */
    public void getPortfolioSummrayList(@NonNull final EnumExchangeID exchangeId,
                                        @Nullable final AccountInfoActionType actionType,
                                        @NonNull final CacheType cacheType,
                                        @NonNull final PortfolioManagerListener listener) {
        getPortfolioSummaryList(exchangeId, null, actionType, cacheType, listener);
    }

    /**
     * Calls execute without a setIn call, so no request parameters are supplied from this manager.
     */
    public void getTotalPortfolioList(@NonNull final TotalPortfolioListener listener) {
        totalPortfolioInteraction.execute(result -> notifyTotalPortfolioResult(listener, result));
    }

    public void getTransactionReportList(@NonNull final EnumExchangeID exchangeId,
                                         @NonNull final Date beginDate,
                                         @NonNull final Date endDate,
                                         @NonNull final String account,
                                         @NonNull final String accountType,
                                         @NonNull final String orderId,
                                         @NonNull final TransactionReportManagerListener listener) {
        // Fills only the exchange, the dates, the account, the account type and the order id. The
        // second, third and seventh constructor arguments are passed as null.
        transactionReportInteraction.setIn(new GetTransactionReportInteraction.TransactionReportListRequest(exchangeId, null, null, beginDate, endDate, account, null, accountType, orderId));
        transactionReportInteraction.execute(result -> notifyTransactionReportResult(listener, result));
    }

    /**
     * Builds the request that is actually executed, after possibly rewriting the account number.
     * For any exchange other than ISE_Shares, the account number goes through unchanged.
     */
    private void executePortfolioList(@NonNull final EnumExchangeID exchangeId, String subExchangeId,
                                      @NonNull final RequestSymbolType symbolType,
                                      final String accountNumber,
                                      final String filterType,
                                      final String symbol,
                                      @NonNull final CacheType cacheType,
                                      @NonNull final PortfolioListManagerListener listener) {
        portfolioListInteraction.setIn(new GetPortfolioListInteraction.PortfolioListRequest(exchangeId, subExchangeId, symbolType, accountNumber, filterType, symbol, cacheType));
        String newAccountNumber = accountNumber;
        // Only ISE_Shares requests carry the flag, and the flag is re-read from the settings on
        // every call, so a change in the setting applies to the next request.
        if (exchangeId == EnumExchangeID.ISE_Shares) {
            // Append the T2-zero visibility flag from the user settings
            String FZPStatus = "FZP:";
            if (settingsManager.getHideStocksWithT2Zero())
                FZPStatus += "1";
            else
                FZPStatus += "0";

            // With hiding enabled, "12345" becomes "12345,FZP:1", while a null or empty account
            // becomes just "FZP:1". As a result the account field of an ISE_Shares request is
            // never null or empty.
            if (null == accountNumber || accountNumber.isEmpty())
                newAccountNumber = FZPStatus;
            else
                newAccountNumber = accountNumber + "," + FZPStatus;
        }

        // This request, carrying the possibly rewritten account number, is the input in place when
        // execute runs.
        portfolioListInteraction.setIn(new GetPortfolioListInteraction.PortfolioListRequest(exchangeId, subExchangeId, symbolType, newAccountNumber, filterType, symbol, cacheType));
        portfolioListInteraction.execute(result -> notifyPortfolioListResult(listener, result));
    }

    /**
     * Shared by the public list variants that take no sub-exchange id; it always passes null for
     * subExchangeId.
     */
    private void requestPortfolioList(@NonNull final EnumExchangeID exchangeId,
                                      @NonNull final RequestSymbolType symbolType,
                                      final String accountNumber,
                                      final String filterType,
                                      final String symbol,
                                      @NonNull final CacheType cacheType,
                                      @NonNull final PortfolioListManagerListener listener) {
        executePortfolioList(exchangeId, null, symbolType, accountNumber, filterType, symbol, cacheType, listener);
    }

    /**
     * Has a single success-style callback and no error method. See notifyTotalPortfolioResult for
     * how results reach it.
     */
    public interface TotalPortfolioListener {
        void onTotalPortfolioReceived(List<MTXBridgePositionItem> positions);
    }

    /**
     * For each executed list request, the implementation receives either the position list or the
     * exception, never both.
     */
    public interface PortfolioListManagerListener {
        void onPortfolioList(MTXBridgePositionList response);

        void onPortfolioListError(InteractionException exception);
    }

    /**
     * Receives either the summary items or the exception for each getPortfolioSummaryList call.
     */
    public interface PortfolioManagerListener {
        void onPortfolioSummaryList(List<MTXBridgeItem> response);

        void onPortfolioSummaryError(InteractionException exception);
    }

    /**
     * Receives either the report or the exception for each getTransactionReportList call.
     */
    public interface TransactionReportManagerListener {
        void onTransactionReportList(MTXBridgeReports response);

        void onTransactionReportError(InteractionException exception);
    }
}
