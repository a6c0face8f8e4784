/*
 * Retrofit calls onResponse when the cancel request for orderId gets a reply and onFailure when it
 * fails without one. ResponseHelper gets the reply, the caller's listener and an inner listener.
 * That inner listener copies the reply's session key into the shared MTXBridgeManager and returns
 * the reply unchanged. Its resend runs requestMoneyTransferCancel again with the same orderId and
 * listener.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestMoneyTransferCancel. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class MoneyTransferCancelCallback implements Callback<BaseResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<BaseResponse> listener;
    final String orderId;

    MoneyTransferCancelCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<BaseResponse> listener, String orderId) {
        this.helper = helper;
        this.listener = listener;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // Updating the manager singleton here makes the renewed key available to requests
                // made after this reply.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestMoneyTransferCancel(orderId, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // handleError is given no inner listener, so this path cannot trigger resend.
        ResponseHelper.handleError(t, listener);
    }
}
