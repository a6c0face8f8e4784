/*
 * Requests the parked orders for one exchange through the bridge helper's park-order requests and
 * forwards the result to a listener. The exchange id string comes from the GetParkOrdersRequest
 * returned by getIn(). On success the list is passed through unchanged. Every RequestError goes
 * through the exception handler with no separate timeout branch, unlike the order create and
 * modify interactions.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.List;

import javax.inject.Inject;

/**
 * Interaction for Park Order List Request.
 */
public class ParkOrderListInteraction extends Interaction<ParkOrderListInteraction.GetParkOrdersRequest, List<MTXBridgeOrderItem>> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public ParkOrderListInteraction(InteractionExceptionHandler interactionExceptionHandler) {
        exceptionHandler = interactionExceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<List<MTXBridgeOrderItem>> listener) {

        MTXBridgeRequestHelper.getInstance().getParkOrderRequests().requestParkOrders(getIn().getExchangeId(), new MTXBridgeListener<List<MTXBridgeOrderItem>>() {
            @Override
            public void onSuccess(List<MTXBridgeOrderItem> mtxBridgeOrderItems) {
                // The bridge's list is wrapped as received, with no filtering or sorting here.
                listener.onResult(new InteractionResult(mtxBridgeOrderItems));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult(exceptionHandler.handle(error)));
            }
        });
    }

    /**
     * Holds only the exchange id string passed to requestParkOrders. There is no setter, so the
     * value is fixed once the request is built.
     */
    public static class GetParkOrdersRequest {
        private String exchangeId;

        public GetParkOrdersRequest(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public String getExchangeId() {
            return exchangeId;
        }

    }
}
