/*
 * View holder for the modify screen. After the base lookups it finds the depth container, the bid
 * and ask price and quantity labels, and their quantity containers in the inflated layout, and it
 * exposes them through getters.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.mtxtradeui.view.order.modify.stock.StockModifyOrderViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQStockOrderModifyViewHolder extends StockModifyOrderViewHolder {

    /**
     * Each of these fields is null before findViews runs, or when the layout lacks that id. For
     * this reason the business view null-checks every getter it uses.
     */
    private View depth;
    private MtxTextView askPrice;
    private MtxTextView bidPrice;
    private MtxTextView askQuantity;
    private MtxTextView bidQuantity;
    private LinearLayout askQuantityContainer;
    private LinearLayout bidQuantityContainer;

    @Inject
    public IQStockOrderModifyViewHolder() {
    }

    @Override
    public void findViews(View rootView) {
        // The base holder's views are looked up first, so both sets come from the same root view.
        super.findViews(rootView);
        depth = rootView.findViewById(R.id.v_depth);
        askPrice = rootView.findViewById(R.id.tv_ask);
        bidPrice = rootView.findViewById(R.id.tv_bid);
        askQuantity = rootView.findViewById(R.id.tv_ask_quantity);
        bidQuantity = rootView.findViewById(R.id.tv_bid_quantity);
        bidQuantityContainer = rootView.findViewById(R.id.ll_bid_quantity);
        askQuantityContainer = rootView.findViewById(R.id.ll_ask_quantity);
    }

    public LinearLayout getLlAskQuantity() {
        return askQuantityContainer;
    }

    public LinearLayout getLlBidQuantity() {
        return bidQuantityContainer;
    }

    public MtxTextView getTvAskPrice() {
        return askPrice;
    }

    public MtxTextView getTvAskQuantity() {
        return askQuantity;
    }

    public MtxTextView getTvBidPrice() {
        return bidPrice;
    }

    public MtxTextView getTvBidQuantity() {
        return bidQuantity;
    }

    public View getvDepth() {
        return depth;
    }
}
