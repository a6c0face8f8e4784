/*
 * Callbacks for swipe gestures on a parked-order row: send, delete, and the swiped row position.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

public interface ParkOrderSwipeListener {

    void onOrderSend(MTXBridgeOrderItem orderItem);

    void onOrderDelete(MTXBridgeOrderItem orderItem);

    void onOrderPosition(int i);
}
