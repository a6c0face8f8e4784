/*
 * Sends a money withdrawal for an amount and a fee through the bridge helper and reports the
 * outcome to an interaction result listener. The caller must set a Request as the interaction
 * input before execute runs, because execute reads the amount and fee from getIn. The bridge
 * callback then either wraps the response in a result or passes the RequestError through the
 * injected exception handler.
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

public class IngMoneyWithdrawalInteraction extends Interaction<IngMoneyWithdrawalInteraction.Request, BaseResponse> {
    /**
     * Used only on the error path, to turn a bridge RequestError into the failed InteractionResult
     * that listeners receive.
     */
    private InteractionExceptionHandler exceptionHandler;


    @Inject
    public IngMoneyWithdrawalInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // Nothing is returned from this method; the listener gets its result only from one of the
        // two bridge callbacks below.
        MTXBridgeRequestHelper.getInstance().getIngMoneyTransferRequests().withdrawMoney(getIn().amount, getIn().fee, new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                listener.onResult(new InteractionResult<>(data));
            }

            @Override
            public void onError(RequestError error) {
                // Errors reach the listener as a failed result rather than as a thrown exception,
                // so callers handle success and failure through the same onResult call.
                listener.onResult(new InteractionResult<BaseResponse>(exceptionHandler.handle(error)));
            }
        });
    }

    /**
     * Input for one withdrawal; its fields are private and only read by the enclosing interaction.
     */
    public static class Request {
        private double amount;
        private double fee;

        public Request(double amount, double fee) {
            this.amount = amount;
            this.fee = fee;
        }
    }
}
