/*
 * Handles the reply to the risk form consent. A successful reply goes through ResponseHelper with
 * an inner listener that stores the result's session key as the main session key and returns the
 * reply unchanged. When the helper asks for a resend, acceptRiskForm is called again on the kept
 * LoginRequests with the same listener; transport failures go to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of the risk form consent (U0).
 */
class AcceptRiskFormCallback implements Callback<BaseResponse> {
    /**
     * The consent request takes no arguments besides the listener, so only the requests object and
     * listener are kept for a resend.
     */
    final LoginRequests loginRequests;
    final MTXBridgeListener<BaseResponse> listener;

    AcceptRiskFormCallback(LoginRequests loginRequests, MTXBridgeListener<BaseResponse> listener) {
        this.loginRequests = loginRequests;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse onServiceResponseArrived(BaseResponse data) {
                // The returned key replaces the main session key, as returned and with no empty
                // check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The caller's listener receives the result of the repeated consent.
                loginRequests.acceptRiskForm(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // Network or conversion errors reach the listener through handleError.
        ResponseHelper.handleError(t, listener);
    }
}
