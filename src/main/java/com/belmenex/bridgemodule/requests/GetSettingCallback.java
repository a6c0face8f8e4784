/*
 * Callback for reading one setting by code and key, keeping the requests object, listener, bridge
 * type, code and key in package-visible final fields for GetSettingListener. Each reply goes to
 * ResponseHelper with a new GetSettingListener; failures go to handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a single setting read (C5); keeps the arguments for a resend.
 */
class GetSettingCallback implements Callback<DefaultUserSettingResponse> {
    final DefaultUserSettingRequests requests;
    final MTXBridgeListener<SettingItem> listener;
    final LoginType type;
    final String code;
    /**
     * The key is kept alongside the code, which the list callback does not need.
     */
    final String key;

    GetSettingCallback(DefaultUserSettingRequests requests, MTXBridgeListener<SettingItem> listener, LoginType type, String code, String key) {
        this.requests = requests;
        this.listener = listener;
        this.type = type;
        this.code = code;
        this.key = key;
    }

    @Override
    public void onResponse(Call<DefaultUserSettingResponse> call, Response<DefaultUserSettingResponse> response) {
        // Unlike the other setting callbacks, the raw retrofit response is also handed to the
        // inner listener.
        ResponseHelper.handleResponse(response, listener, new GetSettingListener(this, response));
    }

    @Override
    public void onFailure(Call<DefaultUserSettingResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
