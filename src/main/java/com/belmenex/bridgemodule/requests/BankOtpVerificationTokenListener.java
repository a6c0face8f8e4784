/*
 * Gives ResponseHelper the verification steps. resend repeats requestBankOtpVerification with the
 * OTP, notification, target account and exchange held by the callback, so a replay resubmits the
 * same code. onServiceResponseArrived saves the result's session key in MTXBridgeManager and
 * returns the response as is.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.response.BaseResponse;

class BankOtpVerificationTokenListener implements BridgeTokenAwareInnerListener<BaseResponse, BaseResponse> {

    final BankOtpVerificationCallback callback;

    BankOtpVerificationTokenListener(BankOtpVerificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resend() {
        callback.requests.requestBankOtpVerification(callback.otp, callback.notification, callback.targetAccountNo, callback.exchangeID, callback.serverListener);
    }

    @Override
    public BaseResponse onServiceResponseArrived(BaseResponse response) {


        MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());

        return response;
    }
}
