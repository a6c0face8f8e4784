/*
 * Turns a settings-list response into the list of SettingItem objects and can repeat the request.
 * Login type, section code, listener and requests object all come from the wrapped
 * GetAllSettingCallback.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;

import java.util.ArrayList;

class GetAllSettingListener implements BridgeTokenAwareInnerListener<DefaultUserSettingResponse,ArrayList<SettingItem>> {
    final GetAllSettingCallback callback;

    GetAllSettingListener(GetAllSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public ArrayList<SettingItem> onServiceResponseArrived(DefaultUserSettingResponse response) {
        MTXBridgeResult result = response.getResult();
        // Only a non-empty session key is saved: HAVUZ replaces the havuz key, other types the
        // general key.
        if (result.getSessionKey().length() > 0) {
            if (callback.type == LoginType.HAVUZ)
                MTXBridgeManager.getInstance().setHavuzSessionKey(result.getSessionKey());
            else
                MTXBridgeManager.getInstance().setSessionKey(result.getSessionKey());
        }

        // The server's list is returned as given, so an empty list reaches the caller as success.
        return response.getSettingItems();
    }

    @Override
    public void resend() {
        // A null or empty code again omits the Code parameter, as on the first call.
        callback.requests.getAllSettings(callback.type, callback.code, callback.listener);
    }
}
