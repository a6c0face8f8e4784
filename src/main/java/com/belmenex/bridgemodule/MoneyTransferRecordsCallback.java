/*
 * Retrofit calls onResponse when a money transfer records reply arrives and onFailure when the
 * call fails without one. The reply goes to ResponseHelper with the caller's listener and an inner
 * listener. That inner listener copies the reply's session key into the shared MTXBridgeManager
 * and hands back the reply unchanged. Its resend runs requestMoneyTransferRecords again with the
 * same listener, since this request takes no other arguments.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestMoneyTransferRecords. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class MoneyTransferRecordsCallback implements Callback<MoneyTransferResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MoneyTransferResponse> listener;

    MoneyTransferRecordsCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MoneyTransferResponse> listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MoneyTransferResponse> call, Response<MoneyTransferResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MoneyTransferResponse, MoneyTransferResponse>() {
            @Override
            public MoneyTransferResponse onServiceResponseArrived(MoneyTransferResponse data) {
                // Updating the manager singleton here makes the renewed key available to requests
                // made after this reply.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestMoneyTransferRecords(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MoneyTransferResponse> call, Throwable t) {
        // handleError is given no inner listener, so this path cannot trigger resend.
        ResponseHelper.handleError(t, listener);
    }
}
