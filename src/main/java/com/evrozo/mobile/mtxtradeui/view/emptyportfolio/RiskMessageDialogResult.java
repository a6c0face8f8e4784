/*
 * Answers the RISK_MESSAGE dialog for one queued sell item. OK sends that item's order with the
 * risk message key from the server reply; cancel leaves the item unsent and continues with the
 * next index.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractViewContract;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;

class RiskMessageDialogResult implements DialogResult {

    final RiskMessageResponseItem item;
    final RiskMessageHandler riskMessageHandler;

    RiskMessageDialogResult(RiskMessageHandler riskMessageHandler, RiskMessageResponseItem item) {
        this.riskMessageHandler = riskMessageHandler;
        this.item = item;
    }

    @Override
    public void onDialogCancel() {

        riskMessageHandler.presenter.getView().hideLoading();

        riskMessageHandler.presenter.processItemAt(riskMessageHandler.index + 1, riskMessageHandler.items);

    }

    @Override
    public void onDialogOk() {

        EmptyPortfolioContractViewContract view = riskMessageHandler.presenter.getView();

        view.hideLoading();
        view.showLoading();

        // The key comes from the reply this dialog was built for; if it is null or empty, the
        // order gets an empty string.
        riskMessageHandler.presenter.sendItemOrder(riskMessageHandler.index, riskMessageHandler.items, item.getRiskMessageKey());

    }
}
