/*
 * Turns a single-setting response into one SettingItem, or into a NoSettingsFoundError when
 * nothing matched, and can repeat the request. Type, code, key and listener come from the wrapped
 * GetSettingCallback, and the session key from each response is saved first.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.belmenex.bridgemodule.exceptions.NoSettingsFoundError;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;

import retrofit2.Response;

class GetSettingListener implements BridgeTokenAwareInnerListener<DefaultUserSettingResponse,SettingItem> {
    final GetSettingCallback callback;
    /**
     * Raw Retrofit response given to NoSettingsFoundError when the list comes back empty.
     */
    final Response errorResponse;

    GetSettingListener(GetSettingCallback callback, Response errorResponse) {
        this.callback = callback;
        this.errorResponse = errorResponse;
    }

    @Override
    public SettingItem onServiceResponseArrived(DefaultUserSettingResponse response) {
        MTXBridgeResult result = response.getResult();
        if (result.getSessionKey().length() > 0) {
            if (callback.type == LoginType.HAVUZ)
                MTXBridgeManager.getInstance().setHavuzSessionKey(result.getSessionKey());
            else
                MTXBridgeManager.getInstance().setSessionKey(result.getSessionKey());
        }

        // An empty list passes the error and the caller's listener to ResponseHelper.handleError,
        // and null is returned instead of an item.
        if (response.getSettingItems().size() == 0) {
            ResponseHelper.handleError(new NoSettingsFoundError(errorResponse), callback.listener);
            return null;
        } else {
            // With several matches only the first item is returned; the rest are ignored.
            return response.getSettingItems().get(0);
        }
    }

    @Override
    public void resend() {
        callback.requests.getSetting(callback.type, callback.code, callback.key, callback.listener);
    }
}
