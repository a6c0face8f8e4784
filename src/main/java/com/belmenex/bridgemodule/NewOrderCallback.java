/*
 * Retrofit calls onResponse when the new order reply arrives and onFailure when the call fails
 * without one. ResponseHelper gets the reply, the caller's listener and an inner listener. That
 * inner listener copies the reply's session key into the shared MTXBridgeManager and returns the
 * reply unchanged. Its resend calls requestNewOrderProcess again with the very orderItem object
 * kept here.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of requestNewOrderProcess; a resend repeats the order with the same client order id. It keeps the request's
 * arguments so the same request can be sent again after the session was renewed.
 */
class NewOrderCallback implements Callback<MTXBridgeOrderResponseData> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener<MTXBridgeOrderResponseData> listener;
    /**
     * The order item is held by reference, so changes made to that object before a resend are part
     * of the repeated order.
     */
    final MTXBridgeOrderItem orderItem;

    NewOrderCallback(MTXBridgeRequestHelper helper, MTXBridgeListener<MTXBridgeOrderResponseData> listener, MTXBridgeOrderItem orderItem) {
        this.helper = helper;
        this.listener = listener;
        this.orderItem = orderItem;
    }

    @Override
    public void onResponse(Call<MTXBridgeOrderResponseData> call, Response<MTXBridgeOrderResponseData> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeOrderResponseData, MTXBridgeOrderResponseData>() {
            @Override
            public MTXBridgeOrderResponseData onServiceResponseArrived(MTXBridgeOrderResponseData data) {
                // Updating the manager singleton here makes the renewed key available to requests
                // made after this reply.
                MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
                return data;
            }

            @Override
            public void resend() {
                helper.requestNewOrderProcess(orderItem, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeOrderResponseData> call, Throwable t) {
        // handleError is given no inner listener, so this path cannot trigger resend.
        ResponseHelper.handleError(t, listener);
    }
}
