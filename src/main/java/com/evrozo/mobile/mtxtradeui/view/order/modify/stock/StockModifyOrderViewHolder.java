/*
 * Extends ModifyOrderViewHolder with a visible-quantity input, its up and down buttons and a
 * container view. These are looked up from the inflated layout in findViews and exposed through
 * getters. findViews must run before the getters are useful: until then, and for any id the layout
 * lacks, they return null.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import android.view.View;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderViewHolder;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;

import javax.inject.Inject;

public class StockModifyOrderViewHolder extends ModifyOrderViewHolder {

    private MtxEditText tvVisibleQuantity;
    private MtxRelativeLayout btnVisibleQuantityUp;
    private MtxRelativeLayout btnVisibleQuantityDown;

    private View vVisibleQuantity;

    @Inject
    public StockModifyOrderViewHolder() {
    }

    @Override
    public void findViews(View view) {
        // Super runs first so the base fields are bound before the stock-specific ones.
        super.findViews(view);

        tvVisibleQuantity = view.findViewById(R.id.tv_visible_quantity);
        btnVisibleQuantityUp = view.findViewById(R.id.btn_visible_quantity_up);
        btnVisibleQuantityDown = view.findViewById(R.id.btn_visible_quantity_down);

        vVisibleQuantity = view.findViewById(R.id.v_visible_quantity);

        // findViewById returns null when the layout has no such id, so repeated click is enabled
        // only on the buttons that exist.
        if (btnVisibleQuantityDown != null)
            btnVisibleQuantityDown.setRepeatedClick(true);

        if (btnVisibleQuantityUp != null)
            btnVisibleQuantityUp.setRepeatedClick(true);
    }

    public MtxRelativeLayout getBtnVisibleQuantityDown() {
        return btnVisibleQuantityDown;
    }

    public MtxRelativeLayout getBtnVisibleQuantityUp() {
        return btnVisibleQuantityUp;
    }

    public MtxEditText getTvVisibleQuantity() {
        return tvVisibleQuantity;
    }

    public View getvVisibleQuantity() {
        return vVisibleQuantity;
    }

}
