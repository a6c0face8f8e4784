/*
 * Fetches an account list through the bridge login requests and picks one of two requests by the
 * menkul flag of the Request input. Both paths share one bridge listener. It wraps a successful
 * MTXBridgeLoginData in an InteractionResult or routes a RequestError through
 * InteractionExceptionHandler, so the caller handles both variants the same way.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import javax.inject.Inject;

public class IngAccountListInteraction extends Interaction<IngAccountListInteraction.Request, MTXBridgeLoginData> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngAccountListInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        // Built once before the branch so the success and error handling cannot drift apart
        // between the two requests.
        MTXBridgeListener bridgeListener = new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override
            public void onSuccess(MTXBridgeLoginData response) {
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        };

        // getIn() supplies the Request; if it returns null, this dereference throws a
        // NullPointerException before any request is sent.
        if (getIn().menkul) {
            MTXBridgeRequestHelper.getInstance().getLoginRequests().ingMenkulAccountList(bridgeListener);
        } else {
            MTXBridgeRequestHelper.getInstance().getLoginRequests().ingNonMenkulAccountList(bridgeListener);
        }

    }

    /**
     * Input for execute; menkul is fixed at construction and read only inside this class.
     */
    public static class Request {

        private boolean menkul;

        public Request(boolean menkul) {
            this.menkul = menkul;
        }
    }
}
