/*
 * Asks the bridge risk requests for a risk message for a symbol, exchange id and side taken from
 * the input item, and passes the response on to the listener. A successful response is delivered
 * as it arrives. A request error is first converted by the exception handler. The input item is a
 * plain holder with public string fields that execute reads directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;

import javax.inject.Inject;

public class GetRiskMessageInteraction extends Interaction<GetRiskMessageInteraction.InputItem, RiskMessageResponseItem> {
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetRiskMessageInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<RiskMessageResponseItem> listener) {
        // The input item must not be null, because its fields are read directly. The three strings
        // are passed without checks, so null or empty values reach the risk request as they are.
        MTXBridgeRequestHelper.getInstance().getRiskRequests().getRiskMessage(getIn().symbol, getIn().exchangeId, getIn().side, new MTXBridgeListener<RiskMessageResponseItem>() {
            @Override
            public void onSuccess(RiskMessageResponseItem responseItem) {
                // The response item is wrapped as it arrives, with no null check, so a null
                // response reaches the listener as a success result.
                listener.onResult(new InteractionResult<>(responseItem));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }

    /**
     * Mutable holder for the request arguments. Its public fields can be changed after
     * construction, and execute reads them at call time.
     */
    public static class InputItem {
        public String symbol;
        public String exchangeId;
        public String side;

        public InputItem(String symbol, String exchangeId, String side) {
            this.symbol = symbol;
            this.exchangeId = exchangeId;
            this.side = side;
        }
    }
}
