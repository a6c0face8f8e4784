/*
 * Handles the reply to the account and balance list call by passing the response, the caller's
 * listener and an inner listener to ResponseHelper. When ResponseHelper hands over the parsed
 * reply, the inner listener stores its session key in MTXBridgeManager and returns the reply
 * unchanged; when it asks for a resend, the list request is issued again. Failures go to
 * handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of the account and balance list.
 */
class AccountListCallback implements Callback<MoneyTransferResponse> {
    final DenizMoneyTransferRequests requests;
    final MTXBridgeListener<MoneyTransferResponse> listener;

    AccountListCallback(DenizMoneyTransferRequests requests, MTXBridgeListener<MoneyTransferResponse> listener) {
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MoneyTransferResponse> call, Response<MoneyTransferResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MoneyTransferResponse, MoneyTransferResponse>() {
            @Override
            public MoneyTransferResponse onServiceResponseArrived(MoneyTransferResponse data) {
                // The key comes from the reply's result, so later bridge calls use the fresh key.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The list call takes no arguments, so only the listener is reused for the resend.
                requests.accountListRequest(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MoneyTransferResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
