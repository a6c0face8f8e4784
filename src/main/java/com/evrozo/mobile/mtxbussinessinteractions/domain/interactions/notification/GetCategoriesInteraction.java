/*
 * Fetches notification categories from the CMS `NotificationService`. `execute` fills a fresh
 * `NotificationRequest` with an authorization token from `DumrulManager`, the client id from
 * `SystemSettings` and the OS value from `OperationSystemProperty`, and adds the package name and
 * version from the input. It then calls `getCategories` with the request key as a separate
 * argument. The listener receives either the `GetCategoriesResponse` unchanged or a
 * `GetCategoriesInteractionException` built from the error string. No exception handler is
 * involved, because the service reports errors as plain strings.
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
import com.belmenex.cmsconnection.vo.response.GetCategoriesResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

public class GetCategoriesInteraction extends Interaction<GetCategoriesInteraction.GetCategoriesRequest, GetCategoriesResponse> {

    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final NotificationService notificationService;
    private final OperationSystemProperty operationSystemProperty;

    /**
     * The constructor order is key, name, version, which differs from the field order. The key is
     * never put into the request body; it is passed beside the body.
     */
    public static class GetCategoriesRequest {
        private final String packageName;
        private final String packageVersion;
        private final String requestKey;

        public GetCategoriesRequest(String requestKey, String packageName, String packageVersion) {
            this.packageName = packageName;
            this.packageVersion = packageVersion;
            this.requestKey = requestKey;
        }
    }

    /**
     * Wraps the service's error string as the exception message, so callers can tell a categories
     * failure apart from other interactions' failures.
     */
    public static class GetCategoriesInteractionException extends InteractionException {
        public GetCategoriesInteractionException(String message) {
            super(message);
        }
    }

    @Inject
    public GetCategoriesInteraction(NotificationService notificationService,
                                    DumrulManager dumrulManager,
                                    SystemSettings systemSettings,
                                    OperationSystemProperty operationSystemProperty) {
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.notificationService = notificationService;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<GetCategoriesResponse> listener) {
        NotificationRequest notificationRequest = new NotificationRequest();
        // The token is read on each `execute`, not at construction, so a run uses whatever token
        // the manager holds at that moment. The prefix `"jwt "` with its trailing space is placed
        // in front of it.
        notificationRequest.setAuthorizationToken("jwt " + dumrulManager.getToken());
        // The device id sent is the client id kept in `SystemSettings`.
        notificationRequest.setDeviceId(systemSettings.getClientId());
        notificationRequest.setOperationSystem(operationSystemProperty.getValue());
        notificationRequest.setPackageName(getIn().packageName);
        notificationRequest.setPackageVersion(getIn().packageVersion);
        // The request key travels as the first argument to `getCategories`, apart from the body.
        notificationService.getCategories(getIn().requestKey, notificationRequest, new NotificationService.GetCategoriesListener() {
            @Override
            public void onError(String exception) {
                // Failures come back as a string, and that string becomes the exception message
                // unchanged.
                listener.onResult(new InteractionResult<>(new GetCategoriesInteractionException(exception)));
            }

            @Override
            public void onSuccess(GetCategoriesResponse response) {
                // On success the response object goes to the listener as is, with no mapping.
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }
}
