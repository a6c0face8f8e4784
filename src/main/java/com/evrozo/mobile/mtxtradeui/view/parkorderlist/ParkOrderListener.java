/*
 * Callbacks for the parked-order flow: confirming an order, a successful send, a deletion, and a
 * request to show a risk dialog whose choice is reported through the DialogResult.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

public interface ParkOrderListener {

    void onConfirm(MTXBridgeOrderItem orderItem);
    void onSuccess(MTXBridgeOrderItem orderItem);
    void onOrderDeleted(MTXBridgeOrderItem item);
    boolean showRiskDialog(String title, DialogType orderConfirmationInformationDialog, DialogResult dialogResult);
}
