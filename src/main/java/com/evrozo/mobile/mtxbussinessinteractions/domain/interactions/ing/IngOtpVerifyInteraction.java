/*
 * Verifies a one-time code typed by the user. The code is encrypted with the security manager,
 * sent to the bridge, and accepted only when the reply's exCode is 3018. On acceptance the
 * security manager is told through otpVerified before the listener receives the login data. Three
 * failure paths all go through the exception handler and end in a failed result: an encryption
 * exception, a bridge RequestError, and a reply with any other exCode. The input Request must be
 * set before execute runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

public class IngOtpVerifyInteraction extends Interaction<IngOtpVerifyInteraction.Request, MTXBridgeLoginData> {

    private final InteractionExceptionHandler exceptionHandler;
    private final IngSecurityManager securityManager;
    private final CompanyManager companyManager;

    @Inject
    public IngOtpVerifyInteraction(InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager, CompanyManager companyManager) {
        this.exceptionHandler = exceptionHandler;
        this.securityManager = securityManager;
        this.companyManager = companyManager;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        // The try covers the setup up to and including the request call; failures reported later
        // by the bridge arrive in onError instead of in the catch below.
        try {
            String otpCode = getIn().otpCode;
            // The code is passed through encryptPrivate before it is sent. If that throws
            // GeneralSecurityException, the catch below reports a failure and the bridge is not
            // called.
            String encryptedOtpCode = securityManager.encryptPrivate(otpCode);

            MTXBridgeRequestHelper.getInstance().getLoginRequests().otpVerify(encryptedOtpCode, new MTXBridgeListener<MTXBridgeLoginData>() {
                @Override
                public void onSuccess(MTXBridgeLoginData mtxBridgeLoginData) {
                    // Only exCode "3018" is accepted; any other code in a delivered reply becomes
                    // an IngOtpVerifyException.
                    if (mtxBridgeLoginData.getExCode().equals("3018")) {
                        // The security manager is updated first, so any code the listener triggers
                        // can already see the verified state.
                        securityManager.otpVerified();
                        listener.onResult(new InteractionResult<>(mtxBridgeLoginData));
                    } else {
                        IngOtpVerifyException e = new IngOtpVerifyException("Login Data exCode 3018 olmalı. ExCode: " + mtxBridgeLoginData.getExCode());
                        listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(e)));
                    }
                }

                @Override
                public void onError(RequestError requestError) {
                    listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(requestError)));
                }
            });
        } catch (GeneralSecurityException e) {
            // The listener still gets exactly one result on this path, a failed one, so callers
            // need no separate exception handling.
            listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(e)));
        }
    }


    /**
     * Holds the plain code; it stays unencrypted until execute runs.
     */
    public static class Request {
        private final String otpCode;

        public Request(String otpCode) {
            this.otpCode = otpCode;
        }
    }

    /**
     * Marks a reply whose exCode was not 3018, so the handler can tell it apart from transport and
     * encryption errors.
     */
    public static class IngOtpVerifyException extends InteractionException {

        public IngOtpVerifyException(String message) {
            super(message);
        }
    }
}
