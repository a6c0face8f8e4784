/*
 * Callback for reading every setting under one code that keeps the requests object, listener,
 * bridge type and code in package-visible final fields, so GetAllSettingListener, which is built
 * with this callback, can reach them. Each reply goes to ResponseHelper with a new
 * GetAllSettingListener; failures go to handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a settings read (C5) for one code; keeps the arguments for a resend.
 */
class GetAllSettingCallback implements Callback<DefaultUserSettingResponse> {
    final DefaultUserSettingRequests requests;
    final MTXBridgeListener<ArrayList<SettingItem>> listener;
    final LoginType type;
    final String code;

    GetAllSettingCallback(DefaultUserSettingRequests requests, MTXBridgeListener<ArrayList<SettingItem>> listener, LoginType type, String code) {
        this.requests = requests;
        this.listener = listener;
        this.type = type;
        this.code = code;
    }

    @Override
    public void onResponse(Call<DefaultUserSettingResponse> call, Response<DefaultUserSettingResponse> response) {
        // A new inner listener is made per reply, holding this callback.
        ResponseHelper.handleResponse(response, listener, new GetAllSettingListener(this));
    }

    @Override
    public void onFailure(Call<DefaultUserSettingResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
