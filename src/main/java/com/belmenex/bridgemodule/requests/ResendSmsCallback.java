/*
 * Handles the reply to a demo user's SMS code resend. A successful reply goes through
 * ResponseHelper with an inner listener that stores the reply's session key in the HAVUZ slot of
 * the manager and passes the reply on unchanged. When the helper asks for a resend, resendSMSCode
 * is called again with the kept phone number and listener; transport failures go to handleError.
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
 * Result callback of the demo user's SMS code resend (HAVUZ).
 */
class ResendSmsCallback implements Callback<BaseResponse> {
    final DemoUserRequests requests;
    final MTXBridgeListener<BaseResponse> listener;
    final String phoneNumber;

    ResendSmsCallback(DemoUserRequests requests, MTXBridgeListener<BaseResponse> listener, String phoneNumber) {
        this.requests = requests;
        this.listener = listener;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The key is written to the HAVUZ session slot, not the main session key, and it
                // is stored as returned, with no empty check.
                MTXBridgeManager.getInstance().setHavuzSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The same phone number and listener are reused, so the caller's listener receives
                // the result of the repeated request.
                requests.resendSMSCode(phoneNumber, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // A thrown network or conversion error reaches the listener through handleError instead of
        // handleResponse.
        ResponseHelper.handleError(t, listener);
    }
}
