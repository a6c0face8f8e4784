/*
 * Dialog answer for a shown risk message: both choices clear the loading state, and only OK places
 * the stored order through the presenter held by the RiskCheckListener.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.framework.infrastructure.business.DialogResult;

class RiskMessageDialogResult implements DialogResult {

    final RiskCheckListener riskCheckListener;

    RiskMessageDialogResult(RiskCheckListener riskCheckListener) {
        this.riskCheckListener = riskCheckListener;
    }

    @Override
    public void onDialogCancel() {

        riskCheckListener.presenter.getView().hideLoading();
    }

    @Override
    public void onDialogOk() {
        riskCheckListener.presenter.getView().hideLoading();
        riskCheckListener.presenter.placeOrder(riskCheckListener.orderItem);
    }

}
