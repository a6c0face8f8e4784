/*
 * Sends an order cancel through the bridge for the request's exchange and order item, after
 * stamping the item with a new client order ID from MTXBridgeUtil. On success the bridge's
 * response data goes straight to the result listener. On error, a timeout cause is first replaced
 * by OrderManager.OrderTimeoutInteractionException before passing through the exception handler,
 * so callers receive a distinct timeout error instead of the generic mapping of the RequestError.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.utils.MTXBridgeUtil;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class OrderCancelInteraction extends Interaction<OrderCancelInteraction.OrderCancelRequest, MTXBridgeOrderResponseData> {

    Logger logger;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public OrderCancelInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeOrderResponseData> resultListener) {
        // The new ID is written into the order item held by the request, so the caller's
        // MTXBridgeOrderItem is changed in place, and each execute overwrites the ID again.
        getIn().getOrderItem().getID().setClOrdID(MTXBridgeUtil.getCLOrderID(""));
        // The exchange is sent as its string value; a null exchange ID throws a
        // NullPointerException here before any request starts.
        MTXBridgeRequestHelper.getInstance().requestOrderCancelProcess(getIn().getExchangeId().getStringValue(), getIn().getOrderItem(), new MTXBridgeListener<MTXBridgeOrderResponseData>() {
            @Override
            public void onSuccess(MTXBridgeOrderResponseData data) {
                resultListener.onResult(new InteractionResult<>(data));
            }

            @Override
            public void onError(RequestError e) {
                // Only the immediate cause is checked, and both a socket timeout and a general
                // TimeoutException count; a timeout nested deeper, or an error with no cause, goes
                // to the generic branch.
                if (e.getCause() instanceof SocketTimeoutException || e.getCause() instanceof TimeoutException) {
                    resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(new OrderManager.OrderTimeoutInteractionException())));
                } else {
                    resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            }
        });

    }


    /**
     * Holds execute's input; the constructor assigns through the setters, and both fields stay
     * mutable after construction.
     */
    public static class OrderCancelRequest {

        private EnumExchangeID exchangeId;
        private MTXBridgeOrderItem orderItem;

        public OrderCancelRequest(EnumExchangeID exchangeId, MTXBridgeOrderItem orderItem) {
            setExchangeId(exchangeId);
            setOrderItem(orderItem);
        }

        public EnumExchangeID getExchangeId() {
            return exchangeId;
        }

        public MTXBridgeOrderItem getOrderItem() {
            return orderItem;
        }

        public void setExchangeId(EnumExchangeID exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setOrderItem(MTXBridgeOrderItem orderItem) {
            this.orderItem = orderItem;
        }
    }
}
