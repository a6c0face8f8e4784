/*
 * Delivers the EFT list reply to the caller's listener by way of ResponseHelper.handleResponse,
 * with an inner listener that copies the reply's session key into MTXBridgeManager and returns the
 * data as is. The stored exchange id lets resend call helper.requestEFTList again for the same
 * exchange and listener. Failures without a response are handed to ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestEFTList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class EftListCallback implements Callback<MTXBridgeEFTList> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeEFTList> listener;
    final EnumExchangeID exchangeID;

    EftListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeEFTList> listener, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeEFTList> call, Response<MTXBridgeEFTList> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeEFTList, MTXBridgeEFTList>() {
            @Override
            public MTXBridgeEFTList onServiceResponseArrived(MTXBridgeEFTList data) {
                // setSessionKey skips a null or empty key, so the stored session survives a reply
                // that lacks one.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestEFTList(exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeEFTList> call, Throwable t) {
        // Transport failures are not retried by this class.
        ResponseHelper.handleError(t, listener);
    }
}
