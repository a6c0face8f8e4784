/*
 * Requests a transfer receipt by passing the transfer ID and receipt ID from Request to
 * transferReceipt. The raw BaseResponse, or the RequestError mapped by
 * InteractionExceptionHandler, goes to the listener when the asynchronous call finishes.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class IngMoneyTransferReceiptInteraction extends Interaction<IngMoneyTransferReceiptInteraction.Request, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngMoneyTransferReceiptInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // Both IDs are forwarded unchanged; this class does not check them for null or emptiness.
        MTXBridgeRequestHelper.getInstance().getIngMoneyTransferRequests().transferReceipt(getIn().transferId, getIn().receiptId, new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The response is handed over without reading its contents.
                listener.onResult(new InteractionResult<>(baseResponse));
            }

            @Override
            public void onError(RequestError e) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }
        });
    }


    /**
     * Holds the two identifiers for the request; they are set only through the constructor, and
     * execute reads them directly because the class is nested.
     */
    public static class Request {
        private String transferId;
        private String receiptId;

        public Request(String transferId, String receiptId) {
            this.transferId = transferId;
            this.receiptId = receiptId;
        }
    }
}
