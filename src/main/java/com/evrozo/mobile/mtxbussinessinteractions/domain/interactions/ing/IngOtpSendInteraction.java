/*
 * Requests a one-time code for a chosen phone by sending a login key built from the input phone
 * data, and checks the reply's exCode before reporting success. The input must be set before
 * execute, because the key comes from getIn. A reply whose exCode is not 3000 is treated as a
 * failure: it is wrapped in this file's own exception and passed through the same exception
 * handler as bridge errors, so the listener sees success only for that code.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.PhoneNumberData;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import javax.inject.Inject;

public class IngOtpSendInteraction extends Interaction<PhoneNumberData, MTXBridgeLoginData> {

    private InteractionExceptionHandler exceptionHandler;


    @Inject
    public IngOtpSendInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        // The key joins the phone's index and key with a dot. For example, index 2 and key K give
        // "2.K".
        String loginKey = getIn().getIndex() + "." + getIn().getPhoneKey();

        MTXBridgeRequestHelper.getInstance().getLoginRequests().otpSend(loginKey, new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override
            public void onSuccess(MTXBridgeLoginData data) {
                // A reply counts as success only when its exCode is exactly "3000". Any other
                // code, even in a reply the bridge delivered through onSuccess, becomes a failed
                // result.
                if(data.getExCode().equals("3000")){
                    listener.onResult(new InteractionResult<>(data));
                }else{
                    // The message carries the exCode that was received, so the handler and the
                    // logs can show which code came back.
                    IngOtpSendInteractionException e = new IngOtpSendInteractionException("Login Data exCode 3000 olmalı. ExCode: "+data.getExCode());
                    listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(e)));
                }
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(error)));
            }
        });

    }

    /**
     * Lets the exception handler tell an unexpected exCode apart from a transport-level
     * RequestError.
     */
    public static class IngOtpSendInteractionException extends InteractionException{

        public IngOtpSendInteractionException(String message) {
            super(message);
        }
    }
}
