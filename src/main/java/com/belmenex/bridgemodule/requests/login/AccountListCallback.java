/*
 * Handles the reply to the account list request by passing it to ResponseHelper with an
 * AccountListInnerListener built on this callback. That inner listener reads the kept requests
 * object, listener and menkul flag from here; transport failures go straight to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of the account list; keeps the menkul flag for the inner listener and a resend.
 */
class AccountListCallback implements Callback<MTXBridgeLoginData> {
    final LoginRequests loginRequests;
    final MTXBridgeListener<MTXBridgeLoginData> listener;
    /**
     * Package-visible so that AccountListInnerListener can read the flag from this callback.
     */
    final boolean menkul;

    AccountListCallback(LoginRequests loginRequests, MTXBridgeListener<MTXBridgeLoginData> listener, boolean menkul) {
        this.loginRequests = loginRequests;
        this.listener = listener;
        this.menkul = menkul;
    }

    @Override
    public void onResponse(Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {
        // A new inner listener is made per reply, so it always works with this callback's
        // arguments.
        ResponseHelper.handleResponse(response, listener, new AccountListInnerListener(this));
    }

    @Override
    public void onFailure(Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
