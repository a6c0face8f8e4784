/*
 * Sends a notification-permission update to the notification service and passes the outcome to a
 * listener. execute fills a NotificationRequest with the token, client id and operation system
 * value from the injected collaborators. It then adds the package name, version and item list from
 * the SetNotificationPermissionRequest input read through getIn(). The input's action selects the
 * service operation, and the callback turns the reply into an InteractionResult holding either a
 * SetNotificationPermissionResponse or a SetNotificationPermissionInteractionException.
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
import com.belmenex.cmsconnection.vo.response.SetNotificationPermissionResponse;
import com.belmenex.dumrul.DumrulManager;

import java.util.List;

import javax.inject.Inject;

public class SetNotificationPermissionInteraction extends Interaction<SetNotificationPermissionInteraction.SetNotificationPermissionRequest, SetNotificationPermissionResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public SetNotificationPermissionInteraction(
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
     * Only package data and items are copied from the input. Message ids, category and status are
     * never set here, so the request carries whatever NotificationRequest holds for them when it
     * is created.
     */
    @Override
    public void execute(final InteractionResultListener<SetNotificationPermissionResponse> listener) {
        final NotificationRequest request = new NotificationRequest();
        // Uses the same header form as the other notification calls: "jwt " followed by the token,
        // so a token "abc" becomes "jwt abc".
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(systemSettings.getClientId());
        request.setOperationSystem(operationSystemProperty.getValue());

        request.setPackageName(getIn().packageName);
        request.setPackageVersion(getIn().packageVersion);

        request.setItems(getIn().items);

        // action travels beside the request rather than inside it. The listener is called only
        // from inside this callback, so execute returns before the outcome is known.
        notificationService.setNotificationPermission(getIn().action, request, new NotificationService.SetNotificationPermissionListener() {
            @Override
            public void onError(String errorMessage) {
                // The service's error text is wrapped in this interaction's own exception type,
                // which lets a caller tell which call failed.
                listener.onResult(new InteractionResult<SetNotificationPermissionResponse>(
                        new SetNotificationPermissionInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(SetNotificationPermissionResponse setNotificationPermissionResponse) {
                listener.onResult(new InteractionResult<>(setNotificationPermissionResponse));
            }
        });
    }

    /**
     * Immutable input. execute reads its private fields directly. items is kept as the caller's
     * list reference, not a copy, so edits made before execute runs are sent.
     */
    public static class SetNotificationPermissionRequest {
        private final String action;
        private final String packageName;
        private final String packageVersion;
        private final List<Item> items;

        public SetNotificationPermissionRequest(String action, String packageName, String packageVersion, List<Item> items) {
            this.action = action;
            this.packageName = packageName;
            this.packageVersion = packageVersion;
            this.items = items;
        }
    }

    /**
     * Holds only the message text from the service callback; no cause is attached.
     */
    public static class SetNotificationPermissionInteractionException extends InteractionException {
        public SetNotificationPermissionInteractionException(String message) {
            super(message);
        }
    }
}
