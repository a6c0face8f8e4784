/*
 * Callback for a setting delete that keeps the requests object, listener, bridge type and item in
 * package-visible final fields, so DeleteSettingListener, which is built with this callback, can
 * reach them. Each reply goes to ResponseHelper with a new DeleteSettingListener; failures go to
 * handleError.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a setting delete (A7, Action D); keeps the arguments for a resend.
 */
class DeleteSettingCallback implements Callback<BaseResponse> {
    final DefaultUserSettingRequests requests;
    final MTXBridgeListener<Boolean> listener;
    final LoginType type;
    final SettingItem item;

    DeleteSettingCallback(DefaultUserSettingRequests requests, MTXBridgeListener<Boolean> listener, LoginType type, SettingItem item) {
        this.requests = requests;
        this.listener = listener;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // A new inner listener is made per reply, holding this callback.
        ResponseHelper.handleResponse(response, listener, new DeleteSettingListener(this));
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
