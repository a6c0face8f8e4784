/*
 * Requests a list of notifications for a login type from the bridge module's notification center,
 * optionally tied to a notification item. `execute` reads both input fields, calls
 * `getNotifications` with an anonymous bridge listener, and forwards the result. The
 * `NotificationListResponseItem` reaches the listener unchanged. A `RequestError` is turned into
 * an interaction failure by the injected exception handler.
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
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.NotificationListResponseItem;

import javax.inject.Inject;

public class GetNotificationListInteraction extends Interaction<GetNotificationListInteraction.In, NotificationListResponseItem> {

    private final InteractionExceptionHandler exceptionHandler;

    /**
     * The notification item may be null, and it is handed to the bridge without checks. What a
     * null item means is settled by the bridge call, not here.
     */
    public static class In {
        private final LoginType loginType;
        private final NotificationItem notificationItem;

        public In(LoginType loginType, @Nullable NotificationItem notificationItem) {
            this.loginType = loginType;
            this.notificationItem = notificationItem;
        }

    }

    /**
     * The constructor is package-private, so instances come from injection or the factory in this
     * package.
     */
    @Inject
    GetNotificationListInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<NotificationListResponseItem> listener) {
        // Both input fields are read when the call is made, so the input must be set before
        // `execute`.
        MTXBridgeRequestHelper.getInstance().getNotificationCenterRequests().getNotifications(
                getIn().loginType,
                getIn().notificationItem,
                new MTXBridgeListener<NotificationListResponseItem>() {
                    @Override
                    public void onSuccess(NotificationListResponseItem response) {
                        // The response object is passed through as the result value, with no
                        // copying or filtering.
                        listener.onResult(new InteractionResult<>(response));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // The same exception handler as the other bridge interactions maps the
                        // error, so failures have a consistent form.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                }
        );
    }
}
