/*
 * Logs out of the bridge by sending logoutKurum or logoutHavuz, depending on the request's login
 * type. It reports an empty success result or a handled error to the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.requests.LogoutRequests;

import javax.inject.Inject;

public class LogoutInteraction extends Interaction<LogoutInteraction.Request, InteractionResult.Empty> {

    private final String tag = "LogoutInteraction";

    private InteractionExceptionHandler exceptionHandler;

    private Logger logger;

    @Inject
    public LogoutInteraction(Logger logger, InteractionExceptionHandler exceptionHandler) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {

        // Only KURUM and HAVUZ are matched; for any other login type no request is sent and the
        // listener receives nothing.
        if (getIn().loginType.equals(LoginType.KURUM)) {

            LogoutRequests.getInstance().logoutKurum(new MTXBridgeListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The Boolean from the bridge is ignored, so any onSuccess counts as a
                    // successful logout.
                    listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                }

                @Override
                public void onError(RequestError e) {
                    // Errors go through the exception handler and arrive as a failed result, not
                    // as a thrown exception.
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            });
        } else if (getIn().loginType.equals(LoginType.HAVUZ)) {

            LogoutRequests.getInstance().logoutHavuz(new MTXBridgeListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                }

                @Override
                public void onError(RequestError e) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            });
        }
    }

    /**
     * Carries the login type that selects which logout request is sent.
     */
    public static class Request {

        private LoginType loginType;

        public Request(LoginType loginType) {
            this.loginType = loginType;
        }
    }
}
