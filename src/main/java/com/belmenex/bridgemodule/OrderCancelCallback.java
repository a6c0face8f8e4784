/*
 * Receives the reply to an order cancel and keeps each argument of the four-argument
 * requestOrderCancelProcess, so the same cancel can be sent again. On a response, ResponseHelper
 * gets the caller's listener and a new OrderCancelInnerListener bound to this object. A transport
 * failure goes straight to handleError.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields are final and package-private, because OrderCancelInnerListener reads them directly
 * when it resends.
 */
class OrderCancelCallback implements Callback<MTXBridgeOrderResponseData> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener listener;
    final String exchangeId;
    final String action;
    final MTXBridgeOrderItem item;

    /**
     * action may be null. It is passed back unchanged on resend, where null again leaves Action
     * out.
     */
    OrderCancelCallback(MTXBridgeRequestHelper helper, MTXBridgeListener listener, String excId, String action, MTXBridgeOrderItem item) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeId = excId;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onResponse(Call<MTXBridgeOrderResponseData> call, Response<MTXBridgeOrderResponseData> response) {
        ResponseHelper.handleResponse(response, listener, new OrderCancelInnerListener(this));
    }

    @Override
    public void onFailure(Call<MTXBridgeOrderResponseData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
