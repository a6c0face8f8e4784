/*
 * Sends the accept-risk-form request through the bridge login requests and reports the outcome to
 * the caller's listener. It takes no input. On success the BaseResponse is delivered inside an
 * InteractionResult. On failure InteractionExceptionHandler translates the RequestError into an
 * InteractionException, which is delivered the same way.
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

public class IngAcceptRiskFormInteraction extends Interaction<InteractionResult.Empty, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngAcceptRiskFormInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        MTXBridgeRequestHelper.getInstance().getLoginRequests().acceptRiskForm(new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onError(RequestError error) {
                // Errors reach the listener as a result instead of being thrown, so the caller
                // must check the InteractionResult for an exception.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }
}
