/*
 * Handles the reply to a bank OTP request. A Retrofit response is handed to
 * ResponseHelper.handleResponse with a new BankOtpTokenListener, and a network failure goes to
 * handleError; both report to serverListener. The request arguments are kept so that listener can
 * call requestBankOtp again with identical values.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BankOtpCallback implements Callback<BaseResponse> {

    /**
     * The requests object and the four arguments below are replayed unchanged by
     * BankOtpTokenListener.resend, in the order requestBankOtp takes them.
     */
    final UnluCORequests requests;
    final MTXBridgeListener serverListener;
    final String notification;
    final String targetAccountNo;
    final EnumExchangeID exchangeID;
    final String action;

    BankOtpCallback(UnluCORequests requests, MTXBridgeListener serverListener, String notification, String targetAccountNo, EnumExchangeID exchangeID, String action) {
        this.requests = requests;
        this.serverListener = serverListener;
        this.notification = notification;
        this.targetAccountNo = targetAccountNo;
        this.exchangeID = exchangeID;
        this.action = action;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, serverListener, new BankOtpTokenListener(this));
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, serverListener);
    }
}
