/*
 * Fetches portfolio summary items by handing the interaction's input request to the injected
 * pipeline and turning the pipeline's asynchronous outcome into an interaction result for the
 * caller's listener. On success the listener gets the item list. On failure it gets whatever the
 * exception handler makes of the error. The nested request type carries the exchange, optional
 * account, action type and cache type, and builds a string key that also depends on the exchange
 * account currently selected in the bridge manager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.PortfolioSummrayListPipeline;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;

import javax.inject.Inject;

public class GetPortfolioSummaryInteraction extends
        Interaction<GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>> {

    private final InteractionExceptionHandler exceptionHandler;
    private final PortfolioSummrayListPipeline pipeline;

    @Inject
    public GetPortfolioSummaryInteraction(InteractionExceptionHandler exceptionHandler,
                                          PortfolioSummrayListPipeline pipeline) {
        this.exceptionHandler = exceptionHandler;
        this.pipeline = pipeline;
    }

    @Override
    public void execute(final InteractionResultListener<List<MTXBridgeItem>> listener) {
        // The lambda captures this call's listener, so each execute call reports only to the
        // listener it was given.
        pipeline.executePipeline(getIn(), result -> onPipelineResult(listener, result));
    }

    private void onPipelineResult(
            InteractionResultListener<List<MTXBridgeItem>> listener,
            PipelineResult result) {
        if (result.isSucceeded()) {
            // The cast is unchecked, so the pipeline must deliver a List<MTXBridgeItem> on
            // success; any other type fails only when a caller uses the elements.
            listener.onResult(new InteractionResult<>((List<MTXBridgeItem>) result.getResult()));
        } else {
            // Errors are translated by the exception handler before reaching the listener, so
            // callers see the handler's output rather than the raw pipeline error.
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }
    }

    public static class PortfolioSummaryRequest {
        private final EnumExchangeID exchangeId;
        private final String accountId;
        private final AccountInfoActionType accountInfoActionType;
        private final CacheType cacheType;

        public PortfolioSummaryRequest(EnumExchangeID exchangeId,
                                       AccountInfoActionType accountInfoActionType,
                                       CacheType cacheType) {
            // The account id is left null, and getKey then appends nothing for it.
            this(exchangeId, null, accountInfoActionType, cacheType);
        }

        public PortfolioSummaryRequest(EnumExchangeID exchangeId,
                                       String accountId,
                                       AccountInfoActionType accountInfoActionType,
                                       CacheType cacheType) {
            this.cacheType = cacheType;
            this.exchangeId = exchangeId;
            this.accountInfoActionType = accountInfoActionType;
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public AccountInfoActionType getAccountInfoActionType() {
            return accountInfoActionType;
        }

        public CacheType getCacheType() {
            return cacheType;
        }

        public EnumExchangeID getExchangeId() {
            return exchangeId;
        }

        /**
         * Appends, with no separators: a fixed prefix, the exchange's string value, the account id
         * or nothing when it is null, the exchange account selected in the bridge manager, and the
         * action type code when there is one. For example, exchange value "E", no account id,
         * selected account "S" and action code "C" give "PortfolioSummaryRequestESC". The selected
         * account is looked up on every call, so one request can yield different keys as the
         * selection changes. The exchange id must not be null.
         */
        public String getKey() {
            StringBuilder builder = new StringBuilder();
            builder.append("PortfolioSummaryRequest")
                    .append(getExchangeId().getStringValue())
                    .append(getAccountId() != null ? getAccountId() : "")
                    .append(MTXBridgeManager
                            .getInstance()
                            .findSelectedExchangeAccountId(getExchangeId().getStringValue()));
            if (getAccountInfoActionType() != null) {
                builder.append(getAccountInfoActionType().getCode());
            }
            return builder.toString();
        }
    }
}
