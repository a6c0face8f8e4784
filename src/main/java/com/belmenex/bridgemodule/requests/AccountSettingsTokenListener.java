/*
 * Pairs with AccountSettingsCallback: resend repeats getAccountSettings with the stored listener,
 * and onServiceResponseArrived copies the session key from the response result into the
 * MTXBridgeManager singleton, then returns the response unchanged.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.accountsetting.AccountSettingResponse;

class AccountSettingsTokenListener implements BridgeTokenAwareInnerListener<AccountSettingResponse, AccountSettingResponse> {

    final AccountSettingsCallback callback;

    AccountSettingsTokenListener(AccountSettingsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resend() {
        callback.requests.getAccountSettings(callback.serverListener);
    }

    @Override
    public AccountSettingResponse onServiceResponseArrived(AccountSettingResponse response) {

        // Stored before returning, so the session key is already updated by the time the returned
        // response is used.
        MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());

        return response;
    }
}
