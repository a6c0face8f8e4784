/*
 * Relays the EFT bank list reply to the caller's listener through ResponseHelper.handleResponse,
 * with an inner listener that saves the reply's session key into MTXBridgeManager and returns the
 * data unchanged. The exchange id is kept so resend can call helper.requestEFTBankList with the
 * same exchange and listener. A call that fails without a response goes to
 * ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBanks;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestEFTBankList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class EftBankListCallback implements Callback<MTXBridgeBanks> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeBanks> listener;
    final EnumExchangeID exchangeID;

    EftBankListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeBanks> listener, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeBanks> call, Response<MTXBridgeBanks> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeBanks, MTXBridgeBanks>() {
            @Override
            public MTXBridgeBanks onServiceResponseArrived(MTXBridgeBanks data) {
                // A null or empty key from the reply leaves the stored session key as it was.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestEFTBankList(exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeBanks> call, Throwable t) {
        // Failures are only reported here; this path never calls resend.
        ResponseHelper.handleError(t, listener);
    }
}
