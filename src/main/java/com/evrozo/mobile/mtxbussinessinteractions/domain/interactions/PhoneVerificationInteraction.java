/*
 * Asks the bridge request helper to verify the phone string held as this interaction's input, and
 * reports the outcome through the listener. The listener receives the bridge response on success.
 * On error it receives the exception handler's translation of the RequestError.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class PhoneVerificationInteraction extends Interaction<String, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public PhoneVerificationInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<BaseResponse> listener) {
        // The input string is forwarded as given, with no checks. An anonymous listener adapts the
        // bridge callbacks to one interaction result.
        MTXBridgeRequestHelper.getInstance().requestPhoneVerification(getIn(), new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                listener.onResult(new InteractionResult<>(result));
            }

            @Override
            public void onError(RequestError error) {
                // Errors become a result via the shared exception handler instead of propagating
                // as exceptions.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }
}
