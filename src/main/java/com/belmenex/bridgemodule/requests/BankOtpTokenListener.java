/*
 * Supplies ResponseHelper with the bank-OTP steps. resend calls requestBankOtp with the
 * notification, target account, exchange and action stored in BankOtpCallback.
 * onServiceResponseArrived saves the result's session key in MTXBridgeManager and passes the
 * response through unchanged.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.response.BaseResponse;

class BankOtpTokenListener implements BridgeTokenAwareInnerListener<BaseResponse, BaseResponse> {

    final BankOtpCallback callback;

    BankOtpTokenListener(BankOtpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resend() {
        callback.requests.requestBankOtp(callback.notification, callback.targetAccountNo, callback.exchangeID, callback.action, callback.serverListener);
    }

    @Override
    public BaseResponse onServiceResponseArrived(BaseResponse response) {

        MTXBridgeManager.getInstance().setSessionKey(response.getResult().getSessionKey());

        return response;
    }
}
