/*
 * Sends an order modification through the bridge request helper singleton and reports the outcome
 * to a listener. Before the request, execute() stamps a client order id onto the input order
 * item's ID object. It then passes the exchange id string, the item and the action from the
 * OrderModifyRequest to the helper. Success data goes to the listener as is. Errors go through the
 * exception handler, with socket or general timeouts replaced by OrderManager's order-timeout
 * exception.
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
import com.belmenex.bridgemodule.data.utils.MTXBridgeUtil;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

/**
 * Interaction for order modify.
 */
public class OrderModifyInteraction extends Interaction<OrderModifyInteraction.OrderModifyRequest, MTXBridgeOrderResponseData> {
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public OrderModifyInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeOrderResponseData> listener) {
        String clOrdID = MTXBridgeUtil.getCLOrderID("");
        // The id is set on the item held by the request, so the caller's MTXBridgeOrderItem is
        // changed in place before the request is sent.
        getIn().getOrderItem().getID().setClOrdID(clOrdID);

        // Fields are read directly rather than through the getters. The constructor never sets
        // action, so it stays null unless setAction was called before execute().
        MTXBridgeRequestHelper.getInstance().requestOrderModifyProcess(
				getIn().exchangeId.getStringValue(),
                getIn().orderItem,
                getIn().action, new MTXBridgeListener<MTXBridgeOrderResponseData>() {
                    @Override
                    public void onSuccess(MTXBridgeOrderResponseData orderResponseData) {
                        listener.onResult(new InteractionResult<>(orderResponseData));
                    }

                    @Override
                    public void onError(RequestError error) {
						// Only the immediate cause is inspected. A timeout nested deeper is
						// handled as an ordinary RequestError.
						if (error.getCause() instanceof SocketTimeoutException || error.getCause() instanceof TimeoutException){
							listener.onResult(new InteractionResult<>(exceptionHandler.handle(new OrderManager.OrderTimeoutInteractionException())));
						} else {
							listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
						}
                    }
                });
    }

    /**
     * Mutable request holder. The constructor sets the exchange and the order item, while action
     * has to be set separately through setAction.
     */
    public static class OrderModifyRequest {
        private EnumExchangeID exchangeId;
        private MTXBridgeOrderItem orderItem;
        private String action;

        public OrderModifyRequest(EnumExchangeID exchangeId, MTXBridgeOrderItem mtxBridgeOrderItem) {
            setExchangeId(exchangeId);
            setOrderItem(mtxBridgeOrderItem);
        }

        public String getAction() {
            return action;
        }

        public EnumExchangeID getExchangeId() {
            return exchangeId;
        }

        public MTXBridgeOrderItem getOrderItem() {
            return orderItem;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setExchangeId(EnumExchangeID exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setOrderItem(MTXBridgeOrderItem orderItem) {
            this.orderItem = orderItem;
        }
    }
}
