/*
 * Handles the reply to a money withdrawal. A successful reply goes through ResponseHelper with an
 * inner listener that writes the result's session key to the main session slot and passes the
 * reply on unchanged. When the helper asks for a resend, withdrawMoney is called again with the
 * kept cash and commission amounts and the same listener; transport failures go to handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a withdrawal (MT:W).
 */
class WithdrawCallback implements Callback<BaseResponse> {
    final IngMoneyTransferRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    /**
     * Cash and commission are kept as primitive doubles, so a resend sends the same amounts as the
     * first call.
     */
    final double cash;
    final double commission;

    WithdrawCallback(IngMoneyTransferRequests requests, MTXBridgeListener<BaseResponse> listener, double cash, double commission) {
        this.requests = requests;
        this.listener = listener;
        this.cash = cash;
        this.commission = commission;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The result's key becomes the main session key as returned, with no empty check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Repeats the withdrawal with the original amounts and listener.
                requests.withdrawMoney(cash, commission, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
