/*
 * Holds the widgets shared by every modify order screen. findViews looks up the symbol, side,
 * quantity, order type, price, validity and date fields in an inflated layout, along with the
 * step, picker and done controls, and keeps them in fields. The getters hand them to the business
 * view, which attaches listeners and sets text. No field is set until findViews runs.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

import android.view.View;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * Custom ModifyOrder ViewHolder
 * includes Common UI elements of ModifyOrder View
 */
public abstract class ModifyOrderViewHolder extends BusinessViewHolder {

    /**
     * Text widgets: quantity and price are editable, and the others only display values. Any of
     * them stays null when the layout lacks its id, so callers null-check before use.
     */
    private MtxTextView tvSymbol;
    private MtxTextView tvSide;
    private MtxEditText tvQuantity;
    private MtxTextView tvOrderType;
    private MtxEditText tvPrice;
    private MtxTextView tvOrderTime;
    private MtxTextView tvDate;

    /**
     * Step buttons for price and quantity, put into repeated-click mode once they are found.
     */
    private MtxRelativeLayout btnPriceUp;
    private MtxRelativeLayout btnPriceDown;
    private MtxRelativeLayout btnQuantityUp;
    private MtxRelativeLayout btnQuantityDown;

    /**
     * Kept as plain View, so only View calls such as listeners or visibility can be made on them
     * without a cast.
     */
    private View btnDate;
    private View btnPriceList;
    private View btnOrderTime;
    private View vPrice;
    private View btnDone;

    @Override
    public void findViews(View view) {

        tvSymbol = (MtxTextView) view.findViewById(R.id.tv_symbol);
        tvSide = (MtxTextView) view.findViewById(R.id.tv_side);
        tvQuantity = (MtxEditText) view.findViewById(R.id.tv_quantity);
        tvOrderType = (MtxTextView) view.findViewById(R.id.tv_order_type);
        tvPrice = (MtxEditText) view.findViewById(R.id.tv_price);
        // The order-time widget is looked up under the validity id, and btnOrderTime below
        // likewise uses btn_validity.
        tvOrderTime = (MtxTextView) view.findViewById(R.id.tv_validity);
        tvDate = (MtxTextView) view.findViewById(R.id.tv_date);

        btnPriceDown = (MtxRelativeLayout) view.findViewById(R.id.btn_price_down);
        btnPriceUp = (MtxRelativeLayout) view.findViewById(R.id.btn_price_up);
        btnQuantityDown = (MtxRelativeLayout) view.findViewById(R.id.btn_quantity_down);
        btnQuantityUp = (MtxRelativeLayout) view.findViewById(R.id.btn_quantity_up);

        btnDate = view.findViewById(R.id.btn_date);
        btnPriceList = view.findViewById(R.id.btn_price_list);
        btnOrderTime = view.findViewById(R.id.btn_validity);
        vPrice = view.findViewById(R.id.v_price);
        btnDone = view.findViewById(R.id.btn_done);

        // findViewById returns null for a missing id and a cast of null succeeds, so each step
        // button is configured only when present.
        if (btnPriceUp != null) btnPriceUp.setRepeatedClick(true);
        if (btnPriceDown != null) btnPriceDown.setRepeatedClick(true);
        if (btnQuantityUp != null) btnQuantityUp.setRepeatedClick(true);
        if (btnQuantityDown != null) btnQuantityDown.setRepeatedClick(true);
    }

    /**
     * Every getter returns null before findViews has run or when the layout has no matching view.
     */
    public View getBtnDate() {
        return btnDate;
    }

    public View getBtnDone() {
        return btnDone;
    }

    public View getBtnOrderTime() {
        return btnOrderTime;
    }

    public MtxRelativeLayout getBtnPriceDown() {
        return btnPriceDown;
    }

    public View getBtnPriceList() {
        return btnPriceList;
    }

    public MtxRelativeLayout getBtnPriceUp() {
        return btnPriceUp;
    }

    public MtxRelativeLayout getBtnQuantityDown() {
        return btnQuantityDown;
    }

    public MtxRelativeLayout getBtnQuantityUp() {
        return btnQuantityUp;
    }

    public MtxTextView getTvDate() {
        return tvDate;
    }

    public MtxTextView getTvOrderTime() {
        return tvOrderTime;
    }

    public MtxTextView getTvOrderType() {
        return tvOrderType;
    }

    public MtxEditText getTvPrice() {
        return tvPrice;
    }

    public MtxEditText getTvQuantity() {
        return tvQuantity;
    }

    public MtxTextView getTvSide() {
        return tvSide;
    }

    public MtxTextView getTvSymbol() {
        return tvSymbol;
    }

    public View getvPrice() {
        return vPrice;
    }
}
