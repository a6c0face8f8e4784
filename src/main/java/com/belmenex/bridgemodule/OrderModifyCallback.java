/*
 * Receives the reply to an order modify and keeps the arguments of the six-argument
 * requestOrderModifyProcess so it can be sent again. The order IDs are held as the strings the
 * caller built, not read again from the item. On a response, ResponseHelper gets the listener and
 * a new OrderModifyInnerListener bound to this callback. A transport failure goes straight to
 * handleError with the caller's listener.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.helpers.ResponseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OrderModifyCallback implements Callback<MTXBridgeOrderResponseData> {
    final MTXBridgeRequestHelper helper;
    final MTXBridgeListener listener;
    final String exchangeId;
    final String orderId;
    final String orderId2;
    final MTXBridgeOrderItem item;
    final String action;


    /**
     * action is the optional additional action; null or empty leaves Action out when the request
     * is rebuilt.
     */
    OrderModifyCallback(MTXBridgeRequestHelper helper,
                        MTXBridgeListener listener,
                        String excId,
                        String orderId,
                        String orderId2,
                        MTXBridgeOrderItem item,
                        String action) {
        this.helper = helper;
        this.listener = listener;
        this.exchangeId = excId;
        this.orderId = orderId;
        this.orderId2 = orderId2;
        this.item = item;
        this.action = action;
    }


    @Override
    public void onResponse(Call<MTXBridgeOrderResponseData> call, Response<MTXBridgeOrderResponseData> response) {
        ResponseHelper.handleResponse(response, listener, new OrderModifyInnerListener(this));

    }

    @Override
    public void onFailure(Call<MTXBridgeOrderResponseData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
