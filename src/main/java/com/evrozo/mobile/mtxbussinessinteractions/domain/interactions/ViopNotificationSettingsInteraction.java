/*
 * Sends a notification settings call for one account through the shared
 * ViopNotificationSettingsRequests instance and reports only whether the call succeeded. execute
 * reads the login type and account number from the In returned by getIn(). The callback turns
 * success into an empty result and passes a RequestError through the injected exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.requests.ViopNotificationSettingsRequests;

import javax.inject.Inject;

public class ViopNotificationSettingsInteraction extends Interaction<ViopNotificationSettingsInteraction.In, InteractionResult.Empty> {

    /**
     * Fetched once, when the field is initialised, so each interaction keeps whatever instance
     * getInstance returned at construction time.
     */
    private final ViopNotificationSettingsRequests viopNotificationSettingsRequests = ViopNotificationSettingsRequests.getInstance();
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    ViopNotificationSettingsInteraction(final InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> listener) {
        MTXBridgeListener callback = new MTXBridgeListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                // The Boolean payload is ignored, so true and false both reach the listener as the
                // same empty success result.
                listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        };

        viopNotificationSettingsRequests.viopNotificationSettings(getIn().loginType, getIn().accountNumber, callback);

    }

    /**
     * Immutable input whose fields are private; execute can still read them directly because a
     * nested class shares access with its enclosing class.
     */
    public static class In {

        private final String accountNumber;
        private final LoginType loginType;

        public In(final LoginType loginType, final String accountNumber) {
            this.accountNumber = accountNumber;
            this.loginType = loginType;
        }

    }


}
