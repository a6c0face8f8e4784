/*
 * Receives the asynchronous Retrofit result of the account-settings request and passes it to
 * ResponseHelper. A response goes through handleResponse with a fresh
 * AccountSettingsTokenListener, and a transport failure goes through handleError; both report to
 * the caller's listener.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.accountsetting.AccountSettingResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccountSettingsCallback implements Callback<AccountSettingResponse> {

    /**
     * Kept with serverListener, and visible to the package, so the token listener can call
     * getAccountSettings again on the same object.
     */
    final UnluCORequests requests;
    final MTXBridgeListener serverListener;

    AccountSettingsCallback(UnluCORequests requests, MTXBridgeListener serverListener) {
        this.requests = requests;
        this.serverListener = serverListener;
    }

    @Override
    public void onResponse(@NotNull Call<AccountSettingResponse> call, @NotNull Response<AccountSettingResponse> response) {
        ResponseHelper.handleResponse(response, serverListener, new AccountSettingsTokenListener(this));
    }

    @Override
    public void onFailure(@NotNull Call<AccountSettingResponse> call, @NotNull Throwable t) {
        ResponseHelper.handleError(t, serverListener);
    }
}
