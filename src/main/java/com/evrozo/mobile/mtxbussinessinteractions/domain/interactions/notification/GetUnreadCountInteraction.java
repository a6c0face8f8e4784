/*
 * Builds a NotificationRequest from the input set through getIn(), the current session token and
 * the operating system value, then sends it to NotificationService and turns its callback into an
 * InteractionResult. The input must be set before execute runs, because every field is read
 * through getIn(). An error arrives as a plain message and is wrapped in
 * GetUnreadCountInteractionException. A success passes the service response through unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

/**
 * Asks the notification service how many messages of the given package are unread on the given
 * device.
 */
public class GetUnreadCountInteraction extends Interaction<GetUnreadCountInteraction.GetUnreadCountRequest, GetUnreadCountResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public GetUnreadCountInteraction(NotificationService notificationService,
                                     DumrulManager dumrulManager,
                                     OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<GetUnreadCountResponse> listener) {
        NotificationRequest request = new NotificationRequest();
        // The header value is the word jwt, a space, then the token the session manager holds at
        // this moment, so a token refreshed after this line is not used by this request.
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(getIn().deviceId);
        request.setOperationSystem(operationSystemProperty.getValue());
        request.setPackageName(getIn().packageId);
        // listKey goes to the service as its own argument rather than inside the request body.
        notificationService.getUnreadCount(getIn().listKey, request, new NotificationService.GetUnreadCountListener() {
            @Override
            public void onError(String errorMessage) {
                // Each error callback yields a failed result whose exception message is the
                // service's error text.
                listener.onResult(new InteractionResult<>(new GetUnreadCountInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(GetUnreadCountResponse response) {
                // The response object is handed on as is, with no checks or copying here.
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }

    /**
     * listKey is the notification service url from the app config.
     */
    public static class GetUnreadCountRequest {
        /**
         * There are no getters; execute reads these private fields directly, which Java allows
         * because this class is nested inside the interaction.
         */
        private final String listKey;
        private final String packageId;
        private final String deviceId;

        public GetUnreadCountRequest(String listKey, String packageId, String deviceId) {
            this.listKey = listKey;
            this.packageId = packageId;
            this.deviceId = deviceId;
        }
    }

    /**
     * Gives failures of this interaction their own type, so a caller can tell them apart with
     * instanceof.
     */
    public static class GetUnreadCountInteractionException extends InteractionException {
        public GetUnreadCountInteractionException(String message) {
            super(message);
        }
    }
}
