/*
 * Handles the reply to the non-secure token login. A successful reply goes through ResponseHelper
 * with an inner listener that stores the result's session key as the main session key and returns
 * the login data unchanged. When the helper asks for a resend, ingNonSecureToken is called again
 * with the same listener; transport failures go to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of the non-secure token login (NST:1).
 */
class NonSecureTokenCallback implements Callback<MTXBridgeLoginData> {
    final LoginRequests loginRequests;
    final MTXBridgeListener<MTXBridgeLoginData> listener;

    NonSecureTokenCallback(LoginRequests loginRequests, MTXBridgeListener<MTXBridgeLoginData> listener) {
        this.loginRequests = loginRequests;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeLoginData, MTXBridgeLoginData>() {
            @Override
            public MTXBridgeLoginData onServiceResponseArrived(MTXBridgeLoginData data) {
                // The login data's result key replaces the main session key, as returned and with
                // no empty check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The request has no arguments besides the listener, so the repeat is identical to
                // the first call.
                loginRequests.ingNonSecureToken(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
