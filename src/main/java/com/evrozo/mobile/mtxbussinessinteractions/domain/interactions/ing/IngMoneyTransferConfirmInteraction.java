/*
 * Sends a money transfer confirmation with the amount, source and target accounts, transfer type
 * and confirmation code from Request. The call is asynchronous: execute returns before the answer
 * arrives, and the bridge callback then passes either the raw BaseResponse or the RequestError
 * mapped by InteractionExceptionHandler to the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.login.account.Account;
import com.belmenex.bridgemodule.enums.IngMoneyTransferType;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class IngMoneyTransferConfirmInteraction extends Interaction<IngMoneyTransferConfirmInteraction.Request, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngMoneyTransferConfirmInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // Request fields are private but readable here because Request is nested in this class;
        // all five values are forwarded unchanged.
        MTXBridgeRequestHelper.getInstance().getIngMoneyTransferRequests().transferConfirm(getIn().amount, getIn().fromAccount, getIn().toAccount, getIn().transferType, getIn().confirmationCode, new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The response is passed on without inspection, so any status carried inside
                // BaseResponse is for the caller to check.
                listener.onResult(new InteractionResult<>(baseResponse));
            }

            @Override
            public void onError(RequestError e) {
                // Every RequestError is converted by the exception handler before it reaches the
                // listener.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }
        });
    }

    public static class Request {

        /**
         * The amount is a double and is sent without rounding or validation.
         */
        private double amount;
        private Account fromAccount;
        private Account toAccount;
        private IngMoneyTransferType transferType;
        private String confirmationCode;


        public Request(double amount, Account fromAccount, Account toAccount, IngMoneyTransferType transferType, String confirmationCode) {
            this.amount = amount;
            this.fromAccount = fromAccount;
            this.toAccount = toAccount;
            this.transferType = transferType;
            this.confirmationCode = confirmationCode;
        }
    }

}
