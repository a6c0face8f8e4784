/*
 * Sends a park-order transaction through the bridge request helper and reports the outcome to the
 * caller. execute reads the transaction kind, exchange id and order item from the request held as
 * this interaction's input, then passes them to the park-order requests. The anonymous bridge
 * listener sends exactly one result back to the caller. On success that result wraps the response.
 * On error it wraps whatever the exception handler makes of the RequestError. The nested request
 * class only carries the three values.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumParkOrderTransaction;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class ParkOrderTransactionInteraction extends
        Interaction<ParkOrderTransactionInteraction.ParkOrderTransactionRequest, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public ParkOrderTransactionInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<BaseResponse> listener) {

        // getIn() is dereferenced directly, so a request must be set as input before execute runs,
        // or this line throws.
        EnumParkOrderTransaction transaction = getIn().getTransaction();
        String exchangeId = getIn().getExchangeId();
        MTXBridgeOrderItem item = getIn().getItem();

        // The bridge takes transaction, exchangeId and item in that order, which differs from the
        // request constructor's order. Both outcomes are reported through the same listener.
        MTXBridgeRequestHelper.getInstance().getParkOrderRequests().parkOrderTransaction(transaction, exchangeId, item, new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                listener.onResult(new InteractionResult<>(result));
            }

            @Override
            public void onError(RequestError error) {
                // Failures are turned into a result rather than thrown, so callers see errors only
                // through onResult.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }

    public static class ParkOrderTransactionRequest {
        private EnumParkOrderTransaction transaction;
        private MTXBridgeOrderItem item;
        private String exchangeId;

        /**
         * The exchange id comes first here but second in the bridge call, so positional arguments
         * must not be swapped when building a request.
         */
        public ParkOrderTransactionRequest(String exchangeId, EnumParkOrderTransaction transaction, MTXBridgeOrderItem item) {
            this.exchangeId = exchangeId;
            this.transaction = transaction;
            this.item = item;
        }

        /**
         * The getters for transaction and item are package-private; only exchangeId is readable
         * from outside the package.
         */
        EnumParkOrderTransaction getTransaction() {
            return transaction;
        }

        MTXBridgeOrderItem getItem() {
            return item;
        }

        public String getExchangeId() {
            return exchangeId;
        }
    }
}
