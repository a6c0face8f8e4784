/*
 * Forwards the login type and the notification id string from its input to the bridge's
 * notification center requests, reached through the MTXBridgeRequestHelper singleton rather than
 * an injected service. On success the bridge response body is discarded. On error the injected
 * InteractionExceptionHandler maps the RequestError to the exception carried in the result. The
 * input must be set before execute, since both values are read through getIn().
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

/**
 * Tells the bridge that the given notifications were read and reports only success or failure,
 * the read counterpart of DeleteNotificationListInteraction.
 */
public class SendNotificationReadInfoListInteraction extends Interaction<SendNotificationReadInfoListInteraction.In, InteractionResult.Empty> {

    public static class In {
        private final LoginType loginType;
        private final String notificationIds;

        public In(LoginType loginType, @Nullable String notificationIds) {
            this.loginType = loginType;
            this.notificationIds = notificationIds;
        }
    }

    private final InteractionExceptionHandler exceptionHandler;

    /**
     * Package-private, so code outside this package gets instances through Dagger or the generated
     * factory in the same package.
     */
    @Inject
    SendNotificationReadInfoListInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {
        MTXBridgeRequestHelper.getInstance().getNotificationCenterRequests().sendReadInfo(
                getIn().loginType,
                getIn().notificationIds,
                new MTXBridgeListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Empty.getValue() fills the value slot, so success is still a value
                        // result and not an error result.
                        listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // The handler decides which exception the caller sees for a given
                        // RequestError.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                }
        );
    }
}
