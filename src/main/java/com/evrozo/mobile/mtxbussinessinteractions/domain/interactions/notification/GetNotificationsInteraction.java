/*
 * Fetches notifications from the CMS `NotificationService`. `execute` builds a
 * `NotificationRequest` with the current token, client id and OS value, the package name and
 * version, and the request key, then calls `getNotifications` with the list key as the separate
 * argument. The listener receives the `GetNotificationsResponse` unchanged, or a
 * `GetNotificationsInteractionException` wrapping the service's error string. Unlike the
 * categories and types interactions, the request key goes into the body here, and a second key,
 * the list key, is passed beside it.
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
import com.belmenex.cmsconnection.vo.response.GetNotificationsResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

public class GetNotificationsInteraction extends Interaction<GetNotificationsInteraction.GetNotificationsRequest, GetNotificationsResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    /**
     * The constructor order is list key, name, version, request key. Both keys are strings, so
     * swapping the first and last arguments compiles but sends each key to the wrong place.
     */
    public static class GetNotificationsRequest {
        private final String packageName;
        private final String packageVersion;
        private final String requestKey;
        private final String listKey;

        public GetNotificationsRequest(String listKey, String packageName, String packageVersion, String requestKey) {
            this.packageName = packageName;
            this.packageVersion = packageVersion;
            this.requestKey = requestKey;
            this.listKey = listKey;
        }
    }

    /**
     * Wraps the service's error string as the message, so callers can single out a failed
     * notifications fetch.
     */
    public static class GetNotificationsInteractionException extends InteractionException {
        public GetNotificationsInteractionException(String message) {
            super(message);
        }
    }

    @Inject
    public GetNotificationsInteraction(NotificationService notificationService,
                                       DumrulManager dumrulManager,
                                       SystemSettings systemSettings,
                                       OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<GetNotificationsResponse> listener) {
        NotificationRequest notificationRequest = new NotificationRequest();
        // The token is read from the manager on each run and prefixed with `"jwt "`, a trailing
        // space included.
        notificationRequest.setAuthorizationToken("jwt " + dumrulManager.getToken());
        // The device id is the client id held in `SystemSettings`.
        notificationRequest.setDeviceId(systemSettings.getClientId());
        notificationRequest.setOperationSystem(operationSystemProperty.getValue());
        notificationRequest.setPackageName(getIn().packageName);
        notificationRequest.setPackageVersion(getIn().packageVersion);
        // Only this interaction sets the request key on the body. The categories and types
        // interactions pass their key as a call argument instead.
        notificationRequest.setRequestKey(getIn().requestKey);
        // The list key, not the request key, is the first argument to `getNotifications`.
        notificationService.getNotifications(getIn().listKey, notificationRequest, new NotificationService.GetNotificationsListener() {
            @Override
            public void onError(String exception) {
                // The string error becomes the exception message unchanged.
                listener.onResult(new InteractionResult<>(new GetNotificationsInteractionException(exception)));
            }

            @Override
            public void onSuccess(GetNotificationsResponse response) {
                // On success the response object is handed over with no mapping.
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }
}
