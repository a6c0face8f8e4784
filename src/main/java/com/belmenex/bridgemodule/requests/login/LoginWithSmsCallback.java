/*
 * Handles the reply to an SMS login and keeps every argument of that login. The reply goes to
 * ResponseHelper with a LoginWithSmsInnerListener built on this callback, which reads the kept
 * values from it, for example to repeat the login. Transport failures go straight to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of an SMS login; keeps every argument for a resend.
 */
class LoginWithSmsCallback implements Callback<MTXBridgeLoginData> {
    final LoginRequests loginRequests;
    final MTXBridgeListener<MTXBridgeLoginData> listener;
    /**
     * The login type and the remaining arguments are package-visible finals so that
     * LoginWithSmsInnerListener can read them.
     */
    final LoginType type;
    final String otp;
    final String action;
    final String filter;
    final String zipCode;
    final String devicePairToken;
    /**
     * The session key given to the original call is kept here as passed, separate from the key
     * held on the manager.
     */
    final String sessionKey;

    LoginWithSmsCallback(LoginRequests loginRequests, MTXBridgeListener<MTXBridgeLoginData> listener, LoginType type, String otp, String action, String filter, String zipCode, String devicePairToken, String sessionKey) {
        this.loginRequests = loginRequests;
        this.listener = listener;
        this.type = type;
        this.otp = otp;
        this.action = action;
        this.filter = filter;
        this.zipCode = zipCode;
        this.devicePairToken = devicePairToken;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onResponse(Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {
        // A new inner listener is made per reply, so it uses this callback's kept arguments.
        ResponseHelper.handleResponse(response, listener, new LoginWithSmsInnerListener(this));
    }

    @Override
    public void onFailure(Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
