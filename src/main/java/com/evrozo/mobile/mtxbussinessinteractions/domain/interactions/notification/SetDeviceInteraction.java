/*
 * Fills a NotificationRequest with the same base fields the unread count call sends (token, device
 * id, operating system, package) plus the push token, the push permission flag and the language
 * code, then hands it to NotificationService.setDevice. Every input field is read through getIn(),
 * so the input must be set first. The service callback becomes an InteractionResult: an error
 * message is wrapped in SetDeviceInteractionException, and a response is passed through as is.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.response.SetDeviceResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

/**
 * Registers the device with the notification service: its push token, whether pushes are allowed
 * and the app language.
 */
public class SetDeviceInteraction extends Interaction<SetDeviceInteraction.SetDeviceRequest, SetDeviceResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public SetDeviceInteraction(NotificationService notificationService,
                                DumrulManager dumrulManager,
                                OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<SetDeviceResponse> listener) {
        NotificationRequest request = new NotificationRequest();
        // The session token is read at execute time and sent after the jwt scheme word and a
        // space.
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(getIn().deviceId);
        request.setOperationSystem(operationSystemProperty.getValue());
        request.setPackageName(getIn().packageId);
        request.setPushId(getIn().pushToken);
        // Passed through as given; nothing here limits it to 1 or 0.
        request.setPushAllowed(getIn().pushAllowed);
        request.setAppLanguage(getIn().languageCode);
        // listKey selects the service address and travels as its own argument, not inside the
        // request.
        notificationService.setDevice(getIn().listKey, request, new NotificationService.SetDeviceListener() {
            @Override
            public void onError(String errorMessage) {
                // Each error callback gives a failed result carrying the service's error text as
                // its message.
                listener.onResult(new InteractionResult<>(new SetDeviceInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(SetDeviceResponse response) {
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }

    /**
     * listKey is the notification service url from the app config; pushAllowed is 1 or 0.
     */
    public static class SetDeviceRequest {
        /**
         * Private with no getters; execute reads these fields directly, which Java allows inside
         * the enclosing class.
         */
        private final String listKey;
        private final String pushToken;
        private final String packageId;
        private final int pushAllowed;
        private final String languageCode;
        private final String deviceId;

        /**
         * Parameter order here (listKey, pushToken, packageId, pushAllowed, languageCode,
         * deviceId) differs from the order execute copies them into the request; five are Strings,
         * so swapping two of them still compiles.
         */
        public SetDeviceRequest(String listKey, String pushToken, String packageId, int pushAllowed, String languageCode, String deviceId) {
            this.listKey = listKey;
            this.pushToken = pushToken;
            this.packageId = packageId;
            this.pushAllowed = pushAllowed;
            this.languageCode = languageCode;
            this.deviceId = deviceId;
        }
    }

    /**
     * Gives device registration failures their own type, so callers can tell them apart.
     */
    public static class SetDeviceInteractionException extends InteractionException {
        public SetDeviceInteractionException(String message) {
            super(message);
        }
    }
}
