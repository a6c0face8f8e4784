/*
 * Holds the widgets of the VIOP modify screen plus the depth panel. findViews lets the base class
 * bind its views, then looks up the depth container, the bid and ask price fields, and their
 * quantity fields and layouts by id. The getters hand these to the business view.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.mtxtradeui.view.order.modify.viop.ViopModifyOrderViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQViopOrderModifyViewHolder extends ViopModifyOrderViewHolder {

    // Depth fields
    private View depthView;
    private MtxTextView tvAskQuantity;
    private MtxTextView tvBidQuantity;
    private MtxTextView tvAskPrice;
    private MtxTextView tvBidPrice;
    private LinearLayout llAskQuantity;
    private LinearLayout llBidQuantity;

    /**
     * The constructor is empty so Dagger can create the holder; the fields stay null until
     * findViews runs.
     */
    @Inject
    public IQViopOrderModifyViewHolder() {
    }

    @Override
    public void findViews(View view) {
        // findViewById returns null for an id absent from the inflated layout, so each depth
        // getter may return null, which is why the business view checks them before use.
        super.findViews(view);

        // Depth views
        depthView = view.findViewById(R.id.v_depth);
        tvAskPrice = view.findViewById(R.id.tv_ask);
        tvBidPrice = view.findViewById(R.id.tv_bid);
        tvAskQuantity = view.findViewById(R.id.tv_ask_quantity);
        tvBidQuantity = view.findViewById(R.id.tv_bid_quantity);
        llBidQuantity = view.findViewById(R.id.ll_bid_quantity);
        llAskQuantity = view.findViewById(R.id.ll_ask_quantity);
    }

    // Depth getters
    public LinearLayout getLlAskQuantity() {
        return llAskQuantity;
    }

    public LinearLayout getLlBidQuantity() {
        return llBidQuantity;
    }

    public MtxTextView getTvAskPrice() {
        return tvAskPrice;
    }

    public MtxTextView getTvAskQuantity() {
        return tvAskQuantity;
    }

    public MtxTextView getTvBidPrice() {
        return tvBidPrice;
    }

    public MtxTextView getTvBidQuantity() {
        return tvBidQuantity;
    }

    public View getvDepth() {
        return depthView;
    }
}
