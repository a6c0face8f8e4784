/*
 * Answers the BRUT_SWAP dialog for one queued sell item. OK sends that item's order with an empty
 * risk message key. Cancel skips the item and moves the sequence on to the next index.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractViewContract;

class BrutSwapDialogResult implements DialogResult {

    final RiskMessageHandler riskMessageHandler;

    BrutSwapDialogResult(RiskMessageHandler riskMessageHandler) {
        this.riskMessageHandler = riskMessageHandler;
    }

    @Override
    public void onDialogCancel() {

        riskMessageHandler.presenter.getView().hideLoading();

        // Cancel leaves this item unsent and its description unchanged. An index + 1 equal to the
        // list size ends the run.
        riskMessageHandler.presenter.processItemAt(riskMessageHandler.index + 1, riskMessageHandler.items);

    }

    @Override
    public void onDialogOk() {

        EmptyPortfolioContractViewContract view = riskMessageHandler.presenter.getView();

        view.hideLoading();
        view.showLoading();

        riskMessageHandler.presenter.sendItemOrder(riskMessageHandler.index, riskMessageHandler.items, "");

    }
}
