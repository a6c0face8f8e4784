/*
 * Handles the reply to a money transfer receipt request. A successful reply goes through
 * ResponseHelper with an inner listener that stores the result's session key as the main session
 * key and returns the reply as is. When the helper asks for a resend, transferReceipt runs again
 * with the kept order id, email address and listener; transport failures go to handleError.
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
 * Result callback of a transfer receipt request (MT:R).
 */
class TransferReceiptCallback implements Callback<BaseResponse> {
    final IngMoneyTransferRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    final String orderID;
    /**
     * The address is kept together with the order id so that a repeated request targets the same
     * receipt and recipient.
     */
    final String emailAddress;

    TransferReceiptCallback(IngMoneyTransferRequests requests, MTXBridgeListener<BaseResponse> listener, String orderID, String emailAddress) {
        this.requests = requests;
        this.listener = listener;
        this.orderID = orderID;
        this.emailAddress = emailAddress;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The returned key replaces the main session key, not the HAVUZ one, as returned
                // and with no empty check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Both kept arguments and the original listener are reused, so the result of the
                // repeated request reaches the same caller.
                requests.transferReceipt(orderID, emailAddress, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
