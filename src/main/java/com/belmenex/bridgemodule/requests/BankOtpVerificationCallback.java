/*
 * Handles the reply to a bank OTP verification request. A response goes to
 * ResponseHelper.handleResponse with a new BankOtpVerificationTokenListener, and a transport
 * failure goes to handleError; both report to serverListener. The OTP and the other request
 * arguments are held so the request can be rebuilt identically.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BankOtpVerificationCallback implements Callback<BaseResponse> {
    final UnluCORequests requests;
    final MTXBridgeListener serverListener;
    /**
     * Unlike BankOtpCallback, this holds no action; it stores the OTP code instead, because
     * requestBankOtpVerification sends the code where requestBankOtp sends the action.
     */
    final String otp;
    final String notification;
    final String targetAccountNo;
    final EnumExchangeID exchangeID;

    BankOtpVerificationCallback(UnluCORequests requests, MTXBridgeListener serverListener, String otp, String notification, String targetAccountNo, EnumExchangeID exchangeID) {
        this.requests = requests;
        this.serverListener = serverListener;
        this.otp = otp;
        this.notification = notification;
        this.targetAccountNo = targetAccountNo;
        this.exchangeID = exchangeID;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, serverListener, new BankOtpVerificationTokenListener(this));
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, serverListener);
    }
}
