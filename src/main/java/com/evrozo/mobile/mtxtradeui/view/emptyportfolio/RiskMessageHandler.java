/*
 * Receives the risk lookup reply for one item of a sell run, holding the presenter, the item's
 * index and the whole list so it can resume the sequence. A non-empty risk message, or a BRUT swap
 * type when the lookup fails, is put to the user through a dialog. Otherwise the order is sent at
 * once.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.SwapType;

import java.util.List;

class RiskMessageHandler implements OrderManager.RiskMessageListener {

    final EmptyPortfolioPresenter presenter;
    final int index;
    final List items;

    RiskMessageHandler(EmptyPortfolioPresenter emptyPortfolioPresenter, int index, List items) {
        this.presenter = emptyPortfolioPresenter;
        this.index = index;
        this.items = items;
    }

    @Override
    public void onError() {


        // The swap type is read from the presenter's selectedSymbol, which is the item now being
        // processed. On a lookup error only BRUT symbols need confirmation; other symbols are sold
        // with an empty key.
        if (presenter.selectedSymbol != null && (presenter.selectedSymbol.getSwapType() != null) && presenter.selectedSymbol.getSwapType().equals(SwapType.BRUT.getText())) {
            if (presenter.getView() != null) {
                presenter.getView().showRiskDialog(DialogType.BRUT_SWAP, "", new BrutSwapDialogResult(this));
            }
        } else {
            if (presenter.getView() != null) {
                presenter.getView().hideLoading();
                presenter.getView().showLoading();
                presenter.sendItemOrder(index, items, "");
            }

        }

    }

    @Override
    public void onMessageReady(RiskMessageResponseItem riskMessageResponseItem) {



        if (riskMessageResponseItem.getRiskMessage() != null && !riskMessageResponseItem.getRiskMessage().isEmpty()) {

            if (presenter.getView() != null) {
                presenter.getView().showRiskDialog(DialogType.RISK_MESSAGE, riskMessageResponseItem.getRiskMessage(), new RiskMessageDialogResult(this, riskMessageResponseItem));
            }

        } else {
            // There is no message to show, but the key from the reply is still sent with the
            // order.
            presenter.sendItemOrder(index, items, riskMessageResponseItem.getRiskMessageKey());
        }

    }
}
