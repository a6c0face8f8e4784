/*
 * Asks the bridge for login data that needs no input, copies the session token found in its user
 * rights into the security manager, and then passes the data to the listener. On success the token
 * is stored before the listener is called, so code that reacts to the result can already read it
 * from the security manager. On error the RequestError is mapped by the exception handler and no
 * token is stored.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import javax.inject.Inject;

public class IngNonSecureTokenInteraction extends Interaction<InteractionResult.Empty, MTXBridgeLoginData> {

    private final InteractionExceptionHandler exceptionHandler;
    private final IngSecurityManager securityManager;

    @Inject
    public IngNonSecureTokenInteraction(InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager) {
        this.exceptionHandler = exceptionHandler;
        this.securityManager = securityManager;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        MTXBridgeRequestHelper.getInstance().getLoginRequests().ingNonSecureToken(new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override
            public void onSuccess(MTXBridgeLoginData data) {
                // The loop does not stop at the first match, so if several items match, the last
                // one's value is the one left in the security manager.
                for (MTXBridgeItem userRight : data.getUserRights()) {
                    // An item matches only when its code is NST and its key is the token key. The
                    // key test is written constant-first, so a null key is just a mismatch, but a
                    // null code would throw.
                    if (userRight.getCode().equals("NST") && "NonSecureSessionToken".equals(userRight.getKey())) {
                        securityManager.setNonSecureSessionToken(userRight.getValue());
                    }
                }

                // The full login data is passed on unchanged, including every user right, not only
                // the token.
                listener.onResult(new InteractionResult<>(data));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<MTXBridgeLoginData>(exceptionHandler.handle(error)));

            }
        });
    }
}
