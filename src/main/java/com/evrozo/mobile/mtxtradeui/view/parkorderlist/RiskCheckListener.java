/*
 * Handles the outcome of OrderManager.getRiskMessage for one parked order. On error it either asks
 * the user about a BRUT swap symbol or places the order at once. On success it stores the risk
 * message key on the order and shows the message, or places the order directly when the message is
 * empty. Dialog answers come back through SwapDialogResult and RiskMessageDialogResult, which read
 * these package-level fields.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.SwapType;

class RiskCheckListener implements OrderManager.RiskMessageListener {

    final ParkOrderListPresenter presenter;
    final MTXBridgeOrderItem orderItem;
    final MAKSymbol marketSymbol;

    RiskCheckListener(ParkOrderListPresenter presenter, MTXBridgeOrderItem orderItem, MAKSymbol marketSymbol) {
        this.presenter = presenter;
        this.orderItem = orderItem;
        this.marketSymbol = marketSymbol;
    }

    @Override
    public void onError() {

        // A failed risk call still lets the order go ahead: only a symbol whose swap type text
        // equals SwapType.BRUT pauses for a dialog, while a null symbol or any other swap type
        // places the order directly.
        if (marketSymbol != null && (marketSymbol.getSwapType() != null) && marketSymbol.getSwapType().equals(SwapType.BRUT.getText())) {

            if (presenter.getView() != null) {

                presenter.getView().showRiskDialog(DialogType.BRUT_SWAP, "", new SwapDialogResult(this));
            }

        } else {

            if (presenter.getView() != null) {
                presenter.getView().hideLoading();
                presenter.placeOrder(orderItem);
            }
        }
    }

    @Override
    public void onMessageReady(RiskMessageResponseItem result) {

        // The key is stored before any dialog is shown, so placeOrder later sends the order
        // carrying it.
        orderItem.setRiskMessageKey(result.getRiskMessageKey());

        if (presenter.getView() != null && result.getRiskMessage() != null && !result.getRiskMessage().isEmpty()) {

            if (presenter.getView() != null) {
                presenter.getView().showRiskDialog(DialogType.RISK_MESSAGE, result.getRiskMessage(), new RiskMessageDialogResult(this));
            }

        } else {
            presenter.placeOrder(orderItem);
        }
    }

}
