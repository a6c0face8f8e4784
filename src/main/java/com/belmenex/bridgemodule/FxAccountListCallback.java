/*
 * Routes the FX account list reply to the caller's listener through ResponseHelper.handleResponse,
 * giving it an inner listener that writes the reply's session key to MTXBridgeManager and returns
 * the data unchanged. Since the request needs only the listener, resend simply calls
 * helper.requestFXAccountList with it again. A call that fails without a response is passed to
 * ResponseHelper.handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.accountfx.MTXBridgeFXAccountListResponse;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestFXAccountList. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class FxAccountListCallback implements Callback<MTXBridgeFXAccountListResponse> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeFXAccountListResponse> listener;

    FxAccountListCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeFXAccountListResponse> listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MTXBridgeFXAccountListResponse> call, Response<MTXBridgeFXAccountListResponse> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeFXAccountListResponse, MTXBridgeFXAccountListResponse>() {
            @Override
            public MTXBridgeFXAccountListResponse onServiceResponseArrived(MTXBridgeFXAccountListResponse data) {
                // The singleton is read at reply time; a null or empty key leaves the stored one
                // in place.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestFXAccountList(listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeFXAccountListResponse> call, Throwable t) {
        // This path reports the error and never calls resend.
        ResponseHelper.handleError(t, listener);
    }
}
