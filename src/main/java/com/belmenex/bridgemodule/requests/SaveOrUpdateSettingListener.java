/*
 * Turns a save-or-update setting response into a Boolean result and can repeat the save. Login
 * type, item, listener and requests object come from the wrapped SaveOrUpdateSettingCallback.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

class SaveOrUpdateSettingListener implements BridgeTokenAwareInnerListener<BaseResponse,Boolean> {
    final SaveOrUpdateSettingCallback callback;

    SaveOrUpdateSettingListener(SaveOrUpdateSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean onServiceResponseArrived(BaseResponse response) {
        // A non-empty session key replaces the stored one, HAVUZ into the havuz key and other
        // types into the general key.
        if (response.getResult().getSessionKey().length() > 0) {
            if (callback.type == LoginType.HAVUZ)
                MTXBridgeManager.getInstance().setHavuzSessionKey(response.getResult().getSessionKey());
            else
                MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());
        }
        return true;
    }

    @Override
    public void resend() {
        // Resends the same item, so Code, Key and Value are rebuilt from it unchanged.
        callback.requests.saveOrUpdateSetting(callback.type, callback.item, callback.listener);
    }
}
