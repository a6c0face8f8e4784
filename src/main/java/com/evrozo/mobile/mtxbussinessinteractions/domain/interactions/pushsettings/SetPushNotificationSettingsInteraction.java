/*
 * Saves push notification settings by turning them into JSON and storing them under a fixed code
 * and key through the bridge module's client configuration requests. The login type in the input
 * chooses which of two save methods runs. The outcome reaches the caller as an empty success or a
 * handled error. Its JSON output is what GetPushNotificationSettingsInteraction parses back.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import javax.inject.Inject;

public class SetPushNotificationSettingsInteraction extends Interaction<SetPushNotificationSettingsInteraction.In, InteractionResult.Empty> {

    private ClientConfigurationResquests configRequests;
    private InteractionExceptionHandler exceptionHandler;


    @Inject
    SetPushNotificationSettingsInteraction(InteractionExceptionHandler exceptionHandler) {

        configRequests = ClientConfigurationResquests.getInstance();
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> resultListener) {

        // The code and key are the same for both login types; only the value changes with the
        // input.
        SettingItem item = new SettingItem();

        item.setCode("@@PUS");
        item.setKey("M");
        // Gson writes the setting item's fields, so changing those fields changes the stored JSON
        // and what the reading interaction parses back.
        item.setValue(new Gson().toJson(getIn().settingItem));

        MTXBridgeListener<Boolean> bridgeListener = new MTXBridgeListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The Boolean from the bridge is not inspected: every onSuccess call becomes an
                // empty success, whether it carries true or false.
                resultListener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
            }

            @Override
            public void onError(RequestError error) {
                resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        };

        // As with reading, only HAVUZ uses the havuz method, and every other value, including
        // null, uses the kurum one.
        if(getIn().loginType == LoginType.HAVUZ) {

            configRequests.savePushSettingHavuz(item, bridgeListener);

        } else {

            configRequests.savePushSettingKurum(item, bridgeListener);

        }
    }

    public static class In {

        private PushNotificationSettingItem settingItem;
        private LoginType loginType;

        public In(PushNotificationSettingItem settingItem, LoginType loginType) {
            this.settingItem = settingItem;
            this.loginType = loginType;
        }
    }
}
