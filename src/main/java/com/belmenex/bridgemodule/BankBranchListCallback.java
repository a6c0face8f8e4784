/*
 * Handles the Retrofit answer of a bank branch list request. A received response is passed to
 * ResponseHelper.handleResponse along with the caller's listener and an inner listener that
 * records the returned session key and can send the request again. A call that failed is passed to
 * ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeBranchs;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestBankBranchList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class BankBranchListCallback implements Callback<MTXBridgeBranchs> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeBranchs> listener;
    /**
     * bankID and exchangeID are the two request arguments, and together with the helper and
     * listener they are everything resend needs.
     */
    final int bankID;
    final EnumExchangeID exchangeID;

    BankBranchListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeBranchs> listener, int bankID, EnumExchangeID exchangeID) {
        this.helper = helper;
        this.listener = listener;
        this.bankID = bankID;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<MTXBridgeBranchs> call, Response<MTXBridgeBranchs> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeBranchs, MTXBridgeBranchs>() {
            @Override
            public MTXBridgeBranchs onServiceResponseArrived(MTXBridgeBranchs data) {
                // The answer's session key is copied into the shared manager instance before the
                // data is passed on unchanged.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Repeats requestBankBranchList with the stored bank and exchange, in the same
                // argument order, and with the same listener.
                helper.requestBankBranchList(bankID, exchangeID, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeBranchs> call, Throwable t) {
        // A call that produced no response goes straight to handleError with the listener, and no
        // retry is made here.
        ResponseHelper.handleError(t, listener);
    }
}
