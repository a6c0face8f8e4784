/*
 * Sends the String input unchanged to transferExecute. It reports the raw BaseResponse on success,
 * or the RequestError mapped by InteractionExceptionHandler on failure, to the listener once the
 * asynchronous call returns.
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

/**
 * Unlike the confirm and receipt interactions, the input is a single String with no Request
 * wrapper.
 */
public class IngMoneyTransferExecuteInteraction extends Interaction<String, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngMoneyTransferExecuteInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // No check is made on the input; whatever was set, null included, is forwarded as it is.
        MTXBridgeRequestHelper.getInstance().getIngMoneyTransferRequests().transferExecute(getIn(), new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The response body is not inspected; the caller reads any status from
                // BaseResponse.
                listener.onResult(new InteractionResult<>(baseResponse));
            }

            @Override
            public void onError(RequestError e) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }
        });
    }


}
