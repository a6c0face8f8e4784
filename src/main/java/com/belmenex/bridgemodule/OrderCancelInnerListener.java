/*
 * Stores the session key carried by a cancel reply and returns the reply unchanged. resend
 * rebuilds the cancel from the arguments saved in OrderCancelCallback.
 */
package com.belmenex.bridgemodule;

import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

class OrderCancelInnerListener implements BridgeTokenAwareInnerListener<MTXBridgeOrderResponseData, MTXBridgeOrderResponseData> {
    final OrderCancelCallback callback;

    OrderCancelInnerListener(OrderCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public MTXBridgeOrderResponseData onServiceResponseArrived(MTXBridgeOrderResponseData object) {
        MTXBridgeManager.getInstance().setSessionKey(object.getResult().getSessionKey());
        return object;
    }

    @Override
    public void resend() {
        // requestOrderCancelProcess looks up the account again and creates a new callback, so a
        // resend uses the account selected at that moment.
        callback.helper.requestOrderCancelProcess(
                callback.exchangeId,
                callback.action,
                callback.item,
                callback.listener
        );
    }
}
