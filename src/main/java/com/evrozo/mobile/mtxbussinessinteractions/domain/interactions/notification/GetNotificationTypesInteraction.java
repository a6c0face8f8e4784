/*
 * Fetches notification types from the CMS `NotificationService`. `execute` builds a
 * `NotificationRequest` from the current token, client id and OS value plus the input's package
 * name and version, then calls `getNotificationTypes` with the request key as a separate argument.
 * The listener receives the `GetNotificationTypesResponse` unchanged, or a
 * `GetNotificationTypesInteractionException` carrying the service's error string. The flow matches
 * the categories interaction; only the service method, the response type and the exception type
 * differ.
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
import com.belmenex.cmsconnection.vo.response.GetNotificationTypesResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

public class GetNotificationTypesInteraction extends Interaction<GetNotificationTypesInteraction.GetNotificationTypesRequest, GetNotificationTypesResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    /**
     * The constructor order is key, name, version. The key is passed beside the request body and
     * never set on it.
     */
    public static class GetNotificationTypesRequest {
        private final String requestKey;
        private final String packageName;
        private final String packageVersion;

        public GetNotificationTypesRequest(String requestKey, String packageName, String packageVersion) {
            this.requestKey = requestKey;
            this.packageName = packageName;
            this.packageVersion = packageVersion;
        }
    }

    /**
     * Carries the service's error text as its message, so callers can single out a failed
     * notification-types fetch.
     */
    public static class GetNotificationTypesInteractionException extends InteractionException {
        public GetNotificationTypesInteractionException(String message) {
            super(message);
        }
    }

    /**
     * The constructor parameter order must match the factory's `newInstance` call: service,
     * manager, settings, property.
     */
    @Inject
    public GetNotificationTypesInteraction(NotificationService notificationService,
                                           DumrulManager dumrulManager,
                                           SystemSettings systemSettings,
                                           OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<GetNotificationTypesResponse> listener) {
        NotificationRequest notificationRequest = new NotificationRequest();
        // The token is fetched on every run and prefixed with `"jwt "`, a trailing space included.
        // A token change between runs is therefore picked up without rebuilding the interaction.
        notificationRequest.setAuthorizationToken("jwt " + dumrulManager.getToken());
        // The device id comes from the client id stored in `SystemSettings`.
        notificationRequest.setDeviceId(systemSettings.getClientId());
        notificationRequest.setOperationSystem(operationSystemProperty.getValue());
        notificationRequest.setPackageName(getIn().packageName);
        notificationRequest.setPackageVersion(getIn().packageVersion);
        // The request key is the first argument to `getNotificationTypes`; the body carries only
        // the device, OS, token and package fields.
        notificationService.getNotificationTypes(getIn().requestKey, notificationRequest, new NotificationService.GetNotificationTypesListener() {
            @Override
            public void onError(String exception) {
                // The string error becomes the exception message, with nothing else added.
                listener.onResult(new InteractionResult<>(new GetNotificationTypesInteractionException(exception)));
            }

            @Override
            public void onSuccess(GetNotificationTypesResponse response) {
                // On success the response is forwarded with no mapping.
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }
}
