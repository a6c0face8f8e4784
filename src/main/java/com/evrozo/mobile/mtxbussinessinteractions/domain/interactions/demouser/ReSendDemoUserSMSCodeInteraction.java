/*
 * Asks the demo-user request layer to resend an SMS code and reports only whether that succeeded.
 * The request goes through the shared DemoUserRequests instance rather than an injected service,
 * so the exception handler is the only injected dependency. A successful response is discarded and
 * replaced by the Empty marker value. A RequestError is turned by InteractionExceptionHandler into
 * the failure result.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.demouser;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.requests.DemoUserRequests;

import javax.inject.Inject;

public class ReSendDemoUserSMSCodeInteraction extends Interaction<ReSendDemoUserSMSCodeInteraction.In, InteractionResult.Empty> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    ReSendDemoUserSMSCodeInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> listener) {
        DemoUserRequests.getInstance().resendSMSCode(getIn().code, new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
            }

            @Override
            public void onError(RequestError responseError) {
                listener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(responseError)));
            }
        });

    }

    public static class In {

        private String code;

        /**
         * The code is kept as given and passed straight to resendSMSCode when execute runs.
         */
        public In(String code) {
            this.code = code;
        }
    }

}
