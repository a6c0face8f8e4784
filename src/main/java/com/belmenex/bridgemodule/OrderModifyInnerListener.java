/*
 * Stores the session key from a modify reply and returns the reply unchanged. resend calls
 * requestOrderModifyProcess with the saved exchange, order IDs, item, action and listener.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

class OrderModifyInnerListener implements BridgeTokenAwareInnerListener<MTXBridgeOrderResponseData, MTXBridgeOrderResponseData> {

    final OrderModifyCallback callback;

    OrderModifyInnerListener(OrderModifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public MTXBridgeOrderResponseData onServiceResponseArrived(MTXBridgeOrderResponseData object) {
        MTXBridgeManager.getInstance().setSessionKey(object.getResult().getSessionKey());
        return object;
    }

    @Override
    public void resend() {
        // The map is rebuilt from the item at resend time, so the account lookup and the item's
        // current state are read again.
        callback.helper.requestOrderModifyProcess(
                callback.exchangeId,
                callback.orderId,
                callback.orderId2,
                callback.item,
                callback.action,
                callback.listener
        );
    }
}
