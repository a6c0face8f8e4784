/*
 * Provides the EFT steps given to ResponseHelper. resend calls requestEFT with every value stored
 * in EftCallback, including the unformatted expiry date. onServiceResponseArrived writes the
 * result's session key to MTXBridgeManager and returns the response unchanged.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.response.BaseResponse;

class EftTokenListener implements BridgeTokenAwareInnerListener<BaseResponse, BaseResponse> {

    final EftCallback callback;

    EftTokenListener(EftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resend() {
        callback.requests.requestEFT(callback.quantity, callback.accountId, callback.targetAccountNo, callback.expiredDate, callback.notification, callback.exchangeID, callback.action, callback.serverListener);
    }

    @Override
    public BaseResponse onServiceResponseArrived(BaseResponse response) {

        MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());

        return response;
    }
}
