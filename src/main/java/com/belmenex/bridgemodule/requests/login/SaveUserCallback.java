/*
 * Handles the reply to the user creation request. A successful reply goes through ResponseHelper
 * with an inner listener that stores the result's session key as the main session key and returns
 * the user result unchanged. When the helper asks for a resend, saveIngUser is called again with
 * the same listener; transport failures go to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of the user creation (USERNEW).
 */
class SaveUserCallback implements Callback<UserResult> {
    final LoginRequests loginRequests;
    /**
     * The listener receives a UserResult, the type the request's reply is parsed into.
     */
    final MTXBridgeListener<UserResult> listener;

    SaveUserCallback(LoginRequests loginRequests, MTXBridgeListener<UserResult> listener) {
        this.loginRequests = loginRequests;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserResult> call, Response<UserResult> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<UserResult, UserResult>() {
            @Override
            public UserResult onServiceResponseArrived(UserResult data) {
                // The returned key becomes the main session key, as returned and with no empty
                // check.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                // The repeated creation reports to the same listener as the first call.
                loginRequests.saveIngUser(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<UserResult> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
