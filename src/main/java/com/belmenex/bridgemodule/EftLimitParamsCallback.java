/*
 * Returns the EFT limit parameters reply to the caller's listener via
 * ResponseHelper.handleResponse, supplying an inner listener that stores the reply's session key
 * on MTXBridgeManager before giving the data back. Keeping the exchange id lets resend repeat
 * helper.requestEFTLimitParams for the same exchange with the same listener. A call that fails
 * without a response is passed to ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestEFTLimitParams. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class EftLimitParamsCallback implements Callback<MTXBridgeEFTLimitParams> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeEFTLimitParams> listener;
    final EnumExchangeID exchangeID;

    EftLimitParamsCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeEFTLimitParams> listener, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeEFTLimitParams> call, Response<MTXBridgeEFTLimitParams> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeEFTLimitParams, MTXBridgeEFTLimitParams>() {
            @Override
            public MTXBridgeEFTLimitParams onServiceResponseArrived(MTXBridgeEFTLimitParams data) {
                // The session key is stored before the data is returned; a null or empty key keeps
                // the previous one.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The listener goes last here, though the constructor takes it before the exchange
                // id.
                helper.requestEFTLimitParams(exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeEFTLimitParams> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
