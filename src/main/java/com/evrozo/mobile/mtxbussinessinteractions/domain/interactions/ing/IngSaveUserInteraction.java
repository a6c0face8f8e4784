/*
 * Sends a save-user request through the bridge module's login requests and forwards the outcome to
 * the caller's listener. It takes no input, since its request type is InteractionResult.Empty. It
 * uses only the injected exception handler, which turns a RequestError into an error result.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class IngSaveUserInteraction extends Interaction<InteractionResult.Empty, UserResult> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public IngSaveUserInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<UserResult> listener) {
        MTXBridgeRequestHelper
                .getInstance()
                .getLoginRequests()
                .saveIngUser(new MTXBridgeListener<UserResult>() {
                    @Override
                    public void onSuccess(UserResult userResult) {
                        listener.onResult(new InteractionResult<UserResult>(userResult));
                    }

                    @Override
                    public void onError(RequestError e) {
                        listener.onResult(new InteractionResult<UserResult>(exceptionHandler.handle(e)));
                    }
                });
    }
}
