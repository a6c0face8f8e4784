package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.cmsconnection.vo.request.NotificationRequest;
import com.belmenex.cmsconnection.vo.response.GetSubscriptionListResponse;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

/**
 * Fetches the customer's notification subscriptions from the notification service, in the
 * requested language.
 */
public class GetSubscriptionListInteraction extends Interaction<GetSubscriptionListInteraction.GetSubscriptionListRequest, GetSubscriptionListResponse> {

    private final NotificationService notificationService;
    private final DumrulManager dumrulManager;
    private final SystemSettings systemSettings;
    private final OperationSystemProperty operationSystemProperty;

    @Inject
    public GetSubscriptionListInteraction(NotificationService notificationService,
                                          DumrulManager dumrulManager,
                                          SystemSettings systemSettings,
                                          OperationSystemProperty operationSystemProperty) {
        this.notificationService = notificationService;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.operationSystemProperty = operationSystemProperty;
    }

    @Override
    public void execute(final InteractionResultListener<GetSubscriptionListResponse> listener) {
        NotificationRequest request = new NotificationRequest();
        request.setAuthorizationToken("jwt " + dumrulManager.getToken());
        request.setDeviceId(systemSettings.getClientId());
        request.setOperationSystem(operationSystemProperty.getValue());
        request.setCustomerId(getIn().customerId);
        request.setAppLanguage(getIn().localeValue);
        notificationService.getSubscriptionList(getIn().listKey, request, new NotificationService.GetSubscriptionListListener() {
            @Override
            public void onError(String errorMessage) {
                listener.onResult(new InteractionResult<>(new GetSubscriptionListInteractionException(errorMessage)));
            }

            @Override
            public void onSuccess(GetSubscriptionListResponse response) {
                listener.onResult(new InteractionResult<>(response));
            }
        });
    }

    /**
     * listKey is the notification service url from the app config.
     */
    public static class GetSubscriptionListRequest {
        private final String listKey;
        private final String customerId;
        private final String localeValue;

        public GetSubscriptionListRequest(String listKey, String customerId, String localeValue) {
            this.listKey = listKey;
            this.customerId = customerId;
            this.localeValue = localeValue;
        }
    }

    public static class GetSubscriptionListInteractionException extends InteractionException {
        public GetSubscriptionListInteractionException(String message) {
            super(message);
        }
    }
}
