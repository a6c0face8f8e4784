/*
 * Sends a collateral inquiry for one exchange and action type through the bridge request helper
 * and forwards the answer to the caller's listener. A success passes the collateral list through
 * unchanged. An error is mapped by the exception handler into a failed result. execute reads both
 * values from the request returned by getIn, so that request must be in place before execute runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.collaterallist.MTXBridgeCollateralList;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class GetCollateralInteraction extends Interaction<GetCollateralInteraction.CollateralListRequest, MTXBridgeCollateralList> {
    private Logger logger;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetCollateralInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Input: the exchange, whose string value is sent, and the action type, which is passed
     * through as is.
     */
    public static class CollateralListRequest {
        private EnumExchangeID exchangeId;
        private AccountInfoActionType actionType;

        public CollateralListRequest(EnumExchangeID exchangeId, AccountInfoActionType actionType) {
            this.exchangeId = exchangeId;
            this.actionType = actionType;
        }
    }

    private final String listName = "CollateralList";

    @Override
    public void execute(InteractionResultListener<MTXBridgeCollateralList> listener) {

        // getStringValue is called on the exchange, so a null request or exchange fails here
        // before anything is sent. The answer arrives later through the anonymous listener.
        MTXBridgeRequestHelper.getInstance().requestCollateral_Inquiry(
                this.getIn().exchangeId.getStringValue(),
                this.getIn().actionType, new MTXBridgeListener<MTXBridgeCollateralList>() {
                    @Override
                    public void onSuccess(MTXBridgeCollateralList mtxBridgeBorrowableSymbolList) {
                        // The list reaches the caller as received, with no filtering.
                        listener.onResult(new InteractionResult<>(mtxBridgeBorrowableSymbolList));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // The handler decides which exception the caller finally sees.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                });
    }
}
