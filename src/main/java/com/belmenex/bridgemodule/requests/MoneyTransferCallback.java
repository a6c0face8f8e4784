/*
 * Handles the reply to a money transfer by passing the response, the caller's listener and an
 * inner listener to ResponseHelper. The inner listener stores the reply's session key in
 * MTXBridgeManager and hands the MoneyTransferResponse to the caller as a BaseResponse. Target
 * account, transfer type and amount are kept so that a resend sends the same transfer; failures go
 * to handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a money transfer between accounts.
 */
class MoneyTransferCallback implements Callback<MoneyTransferResponse> {
    final DenizMoneyTransferRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    final String targetAccountNo;
    /**
     * Kept as a plain string and passed back unchanged on a resend.
     */
    final String transferType;
    /**
     * The amount as a double, passed back exactly as received.
     */
    final double quantity;

    MoneyTransferCallback(DenizMoneyTransferRequests requests, MTXBridgeListener<BaseResponse> listener, String targetAccountNo, String transferType, double quantity) {
        this.requests = requests;
        this.listener = listener;
        this.targetAccountNo = targetAccountNo;
        this.transferType = transferType;
        this.quantity = quantity;
    }

    @Override
    public void onResponse(Call<MoneyTransferResponse> call, Response<MoneyTransferResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MoneyTransferResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(MoneyTransferResponse data) {
                // The session key is stored before the caller sees the data, so any follow-up call
                // uses it.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Repeats the transfer with the account, type and amount held in the fields.
                requests.moneyTransferRequest(targetAccountNo, transferType, quantity, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MoneyTransferResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
