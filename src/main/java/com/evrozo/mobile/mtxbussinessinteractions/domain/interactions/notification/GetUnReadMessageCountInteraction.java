package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;

import javax.inject.Inject;

/**
 * Reads the unread notification count of the bridge's notification center: the unread count the
 * notification list request (with no item) carries.
 */
public class GetUnReadMessageCountInteraction extends Interaction<GetUnReadMessageCountInteraction.Reqeust, Integer> {

    public static class Reqeust {
        private final LoginType loginType;

        public Reqeust(LoginType loginType) {
            this.loginType = loginType;
        }
    }

    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetUnReadMessageCountInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<Integer> listener) {
        MTXBridgeRequestHelper.getInstance().getNotificationCenterRequests().getNotifications(
                getIn().loginType,
                null,
                new MTXBridgeListener<NotificationListResponseItem>() {
                    @Override
                    public void onSuccess(NotificationListResponseItem response) {
                        listener.onResult(new InteractionResult<>(response != null ? response.getUnreadMessageCount() : 0));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                }
        );
    }
}
