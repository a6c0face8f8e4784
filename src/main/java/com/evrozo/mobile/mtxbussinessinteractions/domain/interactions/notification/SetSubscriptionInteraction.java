/*
 * Sends a subscription change to the notification service and hands the outcome to a listener.
 * execute fills a NotificationRequest with the token, client id and operation system value from
 * the injected collaborators. It then adds package data, status, title and code from the
 * SetSubscriptionRequest input read through getIn(). The input's action chooses the service
 * operation, and the callback turns the reply into an InteractionResult carrying either a
 * SetSubscriptionResponse or a SetSubscriptionInteractionException.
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
import com.belmenex.cmsconnection.vo.response.SetSubscriptionResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

public class SetSubscriptionInteraction extends Interaction<SetSubscriptionInteraction.SetSubscriptionRequest, SetSubscriptionResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public SetSubscriptionInteraction(
            NotificationService notificationService,
            DumrulManager dumrulManager,
            SystemSettings systemSettings,
            OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<SetSubscriptionResponse> listener) {
        final NotificationRequest request = new NotificationRequest();
        // Same header form as the other notification calls: "jwt " followed by the token, for
        // example "jwt abc".
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(systemSettings.getClientId());
        request.setOperationSystem(operationSystemProperty.getValue());

        request.setPackageName(getIn().packageName);
        request.setPackageVersion(getIn().packageVersion);

        // status is a primitive int and is always set, so a caller that passes 0 sends 0 rather
        // than leaving the value out.
        request.setStatus(getIn().status);
        request.setTitle(getIn().title);
        request.setCode(getIn().code);

        // action picks the service operation and is not copied into the request. The listener is
        // reached only from inside this callback, after execute has returned or during the call,
        // depending on the service.
        notificationService.setSubscription(getIn().action, request, new NotificationService.SetSubscriptionListener() {
            @Override
            public void onError(String errorMessage) {
                // The service's error text is wrapped in this interaction's own exception type, so
                // callers can tell a subscription failure from other interactions.
                listener.onResult(new InteractionResult<SetSubscriptionResponse>(
                        new SetSubscriptionInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(SetSubscriptionResponse setSubscriptionResponse) {
                listener.onResult(new InteractionResult<>(setSubscriptionResponse));
            }
        });
    }

    /**
     * Constructor order is action, title, code, packageName, packageVersion, status. Because five
     * of these are Strings, swapping two of them still compiles and sends the values in the wrong
     * request fields, so callers must follow this order exactly.
     */
    public static class SetSubscriptionRequest {
        private final String action;
        private final String title;
        private final String code;
        private final String packageName;
        private final String packageVersion;
        private final int status;

        public SetSubscriptionRequest(String action, String title, String code, String packageName, String packageVersion, int status) {
            this.action = action;
            this.title = title;
            this.code = code;
            this.packageName = packageName;
            this.packageVersion = packageVersion;
            this.status = status;
        }
    }

    /**
     * Carries only the message text from the service callback.
     */
    public static class SetSubscriptionInteractionException extends InteractionException {
        public SetSubscriptionInteractionException(String message) {
            super(message);
        }
    }
}
