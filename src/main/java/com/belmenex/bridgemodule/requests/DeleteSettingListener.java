/*
 * Turns a setting-delete response into a Boolean result and can repeat the delete, reading the
 * login type, item, listener and requests object from the DeleteSettingCallback it wraps.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

class DeleteSettingListener implements BridgeTokenAwareInnerListener<BaseResponse,Boolean> {
    final DeleteSettingCallback callback;

    DeleteSettingListener(DeleteSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean onServiceResponseArrived(BaseResponse response) {
        // A non-empty session key is stored for later calls, HAVUZ into the havuz key and any
        // other type into the general key; an empty key changes nothing.
        if (response.getResult().getSessionKey().length() > 0) {
            if (callback.type == LoginType.HAVUZ)
                MTXBridgeManager.getInstance().setHavuzSessionKey(response.getResult().getSessionKey());
            else
                MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());
        }
        // Every response handed to this method yields true.
        return true;
    }

    @Override
    public void resend() {
        // Repeats the same delete through DefaultUserSettingRequests.deleteSetting, which builds a
        // fresh callback.
        callback.requests.deleteSetting(callback.type, callback.item, callback.listener);
    }
}
