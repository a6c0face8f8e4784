/*
 * Handles the reply to a money transfer execution. A successful reply goes through ResponseHelper
 * with an inner listener that stores the result's session key as the main session key and passes
 * the reply on unchanged. When the helper asks for a resend, transferExecute is called again with
 * the kept order id and the same listener; transport failures go to handleError.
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
 * Result callback of a transfer execution (MT:E).
 */
class TransferExecuteCallback implements Callback<BaseResponse> {
    final IngMoneyTransferRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    /**
     * The order id is the only request argument, so it alone is kept for a resend.
     */
    final String orderID;

    TransferExecuteCallback(IngMoneyTransferRequests requests, MTXBridgeListener<BaseResponse> listener, String orderID) {
        this.requests = requests;
        this.listener = listener;
        this.orderID = orderID;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The key is written to the main session slot as returned, with no empty check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Repeats the execution for the same order, so the caller's listener receives the
                // repeated call's result.
                requests.transferExecute(orderID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
