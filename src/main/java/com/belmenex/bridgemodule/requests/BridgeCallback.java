/*
 * Generic retrofit callback used by the request classes: SR is the parsed bridge reply, LR the
 * type the caller's listener receives, and the inner listener turns one into the other. Retrofit
 * calls onResponse for every HTTP answer, whatever its status, and onFailure for network or
 * conversion failures.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.BridgeInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a reply to ResponseHelper with the given inner listener, and a failure to its error path.
 */
class BridgeCallback<SR extends BaseResponse, LR> implements Callback<SR> {
    private final MTXBridgeListener<LR> listener;
    /**
     * Converts the reply and owns the retry behaviour; each request builds a new one.
     */
    private final BridgeInnerListener<SR, LR> innerListener;

    BridgeCallback(MTXBridgeListener<LR> listener, BridgeInnerListener<SR, LR> innerListener) {
        this.listener = listener;
        this.innerListener = innerListener;
    }

    @Override
    public void onResponse(Call<SR> call, Response<SR> response) {
        ResponseHelper.handleResponse(response, listener, innerListener);
    }

    @Override
    public void onFailure(Call<SR> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
