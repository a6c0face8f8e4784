/*
 * View holder for the stock order form that adds a total amount view and supplies its own id for
 * the transaction limit label.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import android.view.View;

import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQStockOrderViewHolder extends StockOrderViewHolder {

    //Views
    private View vTotalAmount;

    @Inject
    public IQStockOrderViewHolder() {
    }

    @Override
    public void findViews(View parentView) {
        super.findViews(parentView);
        vTotalAmount = parentView.findViewById(R.id.v_total_amount);
    }

    /**
     * Returns null until findViews has run, or when the parent layout has no v_total_amount view.
     */
    public View getvTotalAmount() {
        return vTotalAmount;
    }

    @Override
    protected int getTransactionLimitViewId() {
        return R.id.tv_lbl_transaction_limit;
    }
}
