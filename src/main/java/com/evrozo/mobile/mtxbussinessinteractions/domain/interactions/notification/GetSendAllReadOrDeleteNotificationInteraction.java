/*
 * Sends one `EnumNotificationAction` for a login type through the bridge module's
 * `sendAllReadORDeleteInfo` call, and forwards the outcome to the listener. The bridge's
 * `BaseResponse` is passed on unchanged, unlike the delete-by-ids interaction, which drops it. A
 * `RequestError` goes through the injected exception handler into an interaction failure. Input
 * fields are read when `execute` runs, so they must be set first.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumNotificationAction;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class GetSendAllReadOrDeleteNotificationInteraction extends Interaction<GetSendAllReadOrDeleteNotificationInteraction.Request, BaseResponse> {

    private final InteractionExceptionHandler exceptionHandler;

    /**
     * Holds only the login type and the action. No notification ids are sent, so the action is not
     * limited to chosen notifications.
     */
    public static class Request {
        private final LoginType loginType;
        private final EnumNotificationAction action;

        public Request(LoginType loginType, EnumNotificationAction action) {
            this.loginType = loginType;
            this.action = action;
        }
    }

    /**
     * This constructor is public, unlike the package-private ones of the delete and list
     * interactions, so code outside this package can build one directly.
     */
    @Inject
    public GetSendAllReadOrDeleteNotificationInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // Both input fields are read at call time and handed to the bridge in the order login
        // type, then action.
        MTXBridgeRequestHelper.getInstance().getNotificationCenterRequests().sendAllReadORDeleteInfo(
                getIn().loginType,
                getIn().action,
                new MTXBridgeListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The bridge response is returned as the result value, with no check of
                        // its contents here.
                        listener.onResult(new InteractionResult<>(response));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // Errors take the same exception-handler path as the other bridge-based
                        // interactions.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                }
        );
    }
}
