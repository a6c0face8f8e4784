/*
 * Retrieves a position list through PortfolioListPipeLine and reports it to the caller. execute
 * passes the PortfolioListRequest to the pipeline, and handleResult maps the pipeline's result
 * either to the position list or to an error mapped by the exception handler. The request object
 * holds the query fields. It also builds a string key from those fields plus the account currently
 * selected for its exchange.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.PortfolioListPipeLine;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class GetPortfolioListInteraction extends Interaction<GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList> {

    private final InteractionExceptionHandler exceptionHandler;
    private final PortfolioListPipeLine pipeline;

    @Inject
    public GetPortfolioListInteraction(InteractionExceptionHandler exceptionHandler, PortfolioListPipeLine pipeline) {
        this.exceptionHandler = exceptionHandler;
        this.pipeline = pipeline;
    }

    /**
     * All fields are final and set at construction; accountId is the only one the shorter
     * constructor leaves null.
     */
    public static class PortfolioListRequest {

        private final EnumExchangeID exchangeId;
        private final RequestSymbolType symbolType;
        private final String filter;
        private final String action;
        private final String symbol;
        private final CacheType cacheType;
        private final String accountId;

        /**
         * Shorter form for requests without an account id; it delegates with accountId set to
         * null.
         */
        public PortfolioListRequest(EnumExchangeID exchangeId, RequestSymbolType symbolType, String filter, String action, String symbol, CacheType cacheType) {
            this(exchangeId, null, symbolType, filter, action, symbol, cacheType);
        }

        public PortfolioListRequest(EnumExchangeID exchangeId, String accountId, RequestSymbolType symbolType, String filter, String action, String symbol, CacheType cacheType) {
            this.exchangeId = exchangeId;
            this.symbolType = symbolType;
            this.filter = filter;
            this.action = action;
            this.symbol = symbol;
            this.cacheType = cacheType;
            this.accountId = accountId;
        }

        public String getAccountId() {
            return this.accountId;
        }

        public String getAction() {
            return this.action;
        }

        public CacheType getCacheType() {
            return this.cacheType;
        }

        public EnumExchangeID getExchangeId() {
            return this.exchangeId;
        }

        public String getFilter() {
            return this.filter;
        }

        /**
         * Needs a non-null exchangeId. Null optional parts become "", so the key never contains
         * "null". The selected account id is read from the bridge manager on every call, so the
         * same request gives a different key once that selection changes. Example: exchange value
         * "E", selected account "7", accountId null, filter "F", action null and symbol "S" give
         * "PortfolioListRequestE7FS".
         */
        public String getKey() {
            return "PortfolioListRequest" + this.getExchangeId().getStringValue()
                    + MTXBridgeManager.getInstance().findSelectedExchangeAccountId(this.getExchangeId().getStringValue())
                    + (this.getAccountId() != null ? this.getAccountId() : "")
                    + (this.getFilter() != null ? this.getFilter() : "")
                    + (this.getAction() != null ? this.getAction() : "")
                    + (this.getSymbol() != null ? this.getSymbol() : "");
        }

        public RequestSymbolType getRequestSymbolType() {
            return this.symbolType;
        }

        public String getSymbol() {
            return this.symbol;
        }

    }

    /**
     * On success the result value is cast to MTXBridgePositionList. On failure, unlike the logo
     * interaction, the pipeline's own error is what goes through the exception handler.
     */
    private void handleResult(InteractionResultListener listener, PipelineResult result) {
        if (result.isSucceeded()) {
            listener.onResult(new InteractionResult((MTXBridgePositionList) result.getResult()));
        } else {
            listener.onResult(new InteractionResult(exceptionHandler.handle(result.getError())));
        }
    }

    @Override
    public void execute(InteractionResultListener<MTXBridgePositionList> listener) {
        // The lambda captures the listener; handleResult runs whenever the pipeline delivers its
        // result.
        this.pipeline.executePipeline(this.getIn(), result -> this.handleResult(listener, result));
    }

}
