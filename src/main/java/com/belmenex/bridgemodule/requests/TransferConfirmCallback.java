/*
 * Handles the reply to a money transfer confirmation. It keeps every argument of transferConfirm
 * so the same confirmation can be repeated. A successful reply goes through ResponseHelper with an
 * inner listener that stores the result's session key as the main session key and returns the
 * reply unchanged. When the helper asks for a resend, transferConfirm runs again with the kept
 * quantity, accounts, transfer type, mobile number and listener.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.login.account.Account;
import com.belmenex.bridgemodule.enums.IngMoneyTransferType;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a transfer confirmation (MT:C).
 */
class TransferConfirmCallback implements Callback<BaseResponse> {
    /**
     * Kept so that a resend goes through the same requests object as the first call.
     */
    final IngMoneyTransferRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    /**
     * Kept as a primitive double, so a resend sends exactly the same amount.
     */
    final double quantity;
    final Account fromAccount;
    final Account toAccount;
    /**
     * The transfer type and notification number are kept only to repeat the request unchanged.
     */
    final IngMoneyTransferType transferType;
    final String notificationMobileNumber;

    TransferConfirmCallback(IngMoneyTransferRequests requests, MTXBridgeListener<BaseResponse> listener, double quantity, Account fromAccount, Account toAccount, IngMoneyTransferType transferType, String notificationMobileNumber) {
        this.requests = requests;
        this.listener = listener;
        this.quantity = quantity;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.transferType = transferType;
        this.notificationMobileNumber = notificationMobileNumber;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The key from the result replaces the main session key, not the HAVUZ one, and it
                // is stored as returned, with no empty check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // Repeats the confirmation with the original arguments and listener, so the caller
                // receives the repeated request's result.
                requests.transferConfirm(quantity, fromAccount, toAccount, transferType, notificationMobileNumber, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // Network or conversion errors reach the listener through handleError.
        ResponseHelper.handleError(t, listener);
    }
}
