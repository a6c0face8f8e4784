/*
 * Dialog answer for the BRUT swap prompt: cancelling only clears the loading state, while OK
 * clears it and then places the order kept in the RiskCheckListener.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.framework.infrastructure.business.DialogResult;

class SwapDialogResult implements DialogResult {

    final RiskCheckListener riskCheckListener;

    SwapDialogResult(RiskCheckListener riskCheckListener) {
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
