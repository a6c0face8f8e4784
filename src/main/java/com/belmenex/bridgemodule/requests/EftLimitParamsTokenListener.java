/*
 * Provides the limit-parameters steps that ResponseHelper receives. resend calls
 * requestEFTLimitParams again with the stored account ID, exchange and listener.
 * onServiceResponseArrived copies the session key from the response result into MTXBridgeManager
 * before returning the same response object.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;

class EftLimitParamsTokenListener implements BridgeTokenAwareInnerListener<MTXBridgeEFTLimitParams, MTXBridgeEFTLimitParams> {

    final EftLimitParamsCallback callback;

    EftLimitParamsTokenListener(EftLimitParamsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resend() {
        callback.requests.requestEFTLimitParams(callback.accountId, callback.exchangeID, callback.serverListener);
    }

    @Override
    public MTXBridgeEFTLimitParams onServiceResponseArrived(MTXBridgeEFTLimitParams response) {

        MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());

        return response;
    }
}
