/*
 * Reads push notification settings through the bridge module's client configuration requests and
 * returns them as a PushNotificationSettingItem. The stored value arrives as a JSON string inside
 * a SettingItem and is parsed with Gson. When no settings exist yet, the default supplied by the
 * caller is returned instead of an error. The login type in the input picks which of two request
 * methods is used, and the input must be set before execute runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.NoSettingsFoundError;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import javax.inject.Inject;

public class GetPushNotificationSettingsInteraction extends Interaction<GetPushNotificationSettingsInteraction.In, PushNotificationSettingItem> {

    private ClientConfigurationResquests configRequests;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    GetPushNotificationSettingsInteraction(InteractionExceptionHandler exceptionHandler) {
        // The request object is fetched through getInstance() at construction rather than injected
        // like the exception handler.
        configRequests = ClientConfigurationResquests.getInstance();
        this.exceptionHandler = exceptionHandler;
    }


    @Override
    public void execute(InteractionResultListener<PushNotificationSettingItem> resultListener) {

        MTXBridgeListener<SettingItem> bridgeListener = new MTXBridgeListener<SettingItem>() {
            @Override
            public void onSuccess(SettingItem result) {

                Gson gson = new Gson();
                // The JSON must match the fields of PushNotificationSettingItem, which is the form
                // SetPushNotificationSettingsInteraction writes.
                PushNotificationSettingItem settingItem = gson.fromJson(result.getValue(), PushNotificationSettingItem.class);

                resultListener.onResult(new InteractionResult<>(settingItem));
            }

            @Override
            public void onError(RequestError error) {

                // No stored settings yet: fall back to the requested default
                if(error instanceof NoSettingsFoundError) {
                    // The default flag from the input is wrapped in a new setting item, so a
                    // missing entry reaches the listener as a success. Any other error goes
                    // through the exception handler instead.
                    resultListener.onResult(new InteractionResult<>(new PushNotificationSettingItem(getIn().defaultValue)));
                } else
                    resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));

            }
        };

        // Only HAVUZ selects the havuz request. Every other login type, including null, falls
        // through to the kurum request.
        if (getIn().loginType == LoginType.HAVUZ) {


            configRequests.getPushSettingsHavuz(bridgeListener);

        } else {

            configRequests.getPushSettingsKurum(bridgeListener);
        }

    }

    public static class In {

        private LoginType loginType;
        private boolean defaultValue;

        public In(LoginType loginType) {
            // Without an explicit default, a missing settings entry resolves to false.
            this(loginType, false);
        }

        public In(LoginType loginType, boolean defaultValue) {
            this.loginType = loginType;
            this.defaultValue = defaultValue;
        }
    }
}
