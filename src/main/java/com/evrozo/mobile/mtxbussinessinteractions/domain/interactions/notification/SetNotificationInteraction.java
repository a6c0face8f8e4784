/*
 * Sends one notification update to the notification service and reports the outcome to a listener
 * without blocking. execute fills a NotificationRequest from two sources: device and session
 * values from the injected collaborators, and per-call values from the SetNotificationRequest
 * input read through getIn(). The input's action string picks the service operation. The service
 * callback is turned into an InteractionResult that holds either the response or a
 * SetNotificationInteractionException. The input must be set before execute runs, because every
 * per-call field is read from it.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.SetNotificationResponse;
import com.belmenex.dumrul.DumrulManager;

import java.util.List;

import javax.inject.Inject;

public class SetNotificationInteraction extends Interaction<SetNotificationInteraction.SetNotificationRequest, SetNotificationResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public SetNotificationInteraction(
            NotificationService notificationService,
            DumrulManager dumrulManager,
            SystemSettings systemSettings,
            OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.operationSystemProperty = operationSystemProperty;
    }

    /**
     * Returns nothing itself. The listener gets its result only when the service calls one of the
     * callback methods, so execute can return before onResult fires.
     */
    @Override
    public void execute(final InteractionResultListener<SetNotificationResponse> listener) {
        final NotificationRequest request = new NotificationRequest();
        // The token is prefixed with "jwt " and a space, so a token "abc" is sent as "jwt abc"; by
        // Java string concatenation, a null token would be sent as "jwt null".
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(systemSettings.getClientId());
        request.setOperationSystem(operationSystemProperty.getValue());

        request.setPackageName(getIn().packageName);
        request.setPackageVersion(getIn().packageVersion);

        // Both the single messageId and the messageIds list are copied as given, with no check
        // that either is filled, so the service receives whichever the caller supplied.
        request.setMessageId(getIn().messageId);
        request.setMessageIds(getIn().messageIds);
        request.setMessageCategoryKey(getIn().messageCategoryKey);
        request.setStatus(getIn().status);
        request.setItems(getIn().items);

        // action is passed beside the request rather than inside it, so it selects the service
        // call while the request carries the body.
        notificationService.setNotification(getIn().action, request, new NotificationService.SetNotificationListener() {
            @Override
            public void onError(String errorMessage) {
                // A failure becomes a result that carries the service's error text inside this
                // interaction's own exception type instead of a response.
                listener.onResult(new InteractionResult<SetNotificationResponse>(
                        new SetNotificationInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(SetNotificationResponse setNotificationResponse) {
                listener.onResult(new InteractionResult<>(setNotificationResponse));
            }
        });
    }

    /**
     * Immutable input holder. execute reads its private fields directly, which Java allows because
     * the class is nested. Both lists are stored as the caller's references, not copies, so
     * changes made before execute runs are sent. status is a primitive int, so it is always sent,
     * as 0 when the caller passes 0.
     */
    public static class SetNotificationRequest {
        private final String action;
        private final String packageName;
        private final String packageVersion;
        private final String messageId;
        private final List<String> messageIds;
        private final String messageCategoryKey;
        private final int status;
        private final List<Item> items;

        public SetNotificationRequest(String action, String packageName, String packageVersion, String messageId, List<String> messageIds, String messageCategoryKey, int status, List<Item> items) {
            this.action = action;
            this.packageName = packageName;
            this.packageVersion = packageVersion;
            this.messageId = messageId;
            this.messageIds = messageIds;
            this.messageCategoryKey = messageCategoryKey;
            this.status = status;
            this.items = items;
        }
    }

    public static class SetNotificationInteractionException extends InteractionException {
        public SetNotificationInteractionException(String message) {
            super(message);
        }
    }
}
