/*
 * Submits a new order through the bridge request helper singleton and turns its reply into an
 * InteractionResult for the caller's listener. The order item comes from getIn(). Success data is
 * passed through unchanged. Failures go through the injected exception handler, and socket or
 * general timeouts are first replaced by OrderManager's order-timeout exception, so callers see
 * one timeout type.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class OrderCreateInteraction extends Interaction<MTXBridgeOrderItem, MTXBridgeOrderResponseData> {
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public OrderCreateInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeOrderResponseData> listener) {
        // The outcome is delivered only through the MTXBridgeListener callbacks; execute() itself
        // returns nothing.
        MTXBridgeRequestHelper.getInstance().requestNewOrderProcess(getIn(), new MTXBridgeListener<MTXBridgeOrderResponseData>() {
            @Override
            public void onSuccess(MTXBridgeOrderResponseData data) {
                listener.onResult(new InteractionResult<>(data));
            }

            @Override
            public void onError(RequestError error) {
                // Only the error's direct cause is checked. A timeout wrapped more than one level
                // deep falls to the else branch and is handled as the raw RequestError.
                if (error.getCause() instanceof SocketTimeoutException || error.getCause() instanceof TimeoutException){
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(new OrderManager.OrderTimeoutInteractionException())));
                } else {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                }
            }
        });
    }
}
