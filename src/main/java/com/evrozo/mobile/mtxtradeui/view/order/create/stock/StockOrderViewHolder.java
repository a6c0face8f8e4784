/*
 * Holds the stock order screen's extra widgets on top of the base order view holder: the iceberg
 * toggle, the visible quantity field with its step buttons, the quantity actions button and the
 * transaction limit label. findViews must run before any getter, because every field stays null
 * until it is looked up in the inflated view.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderViewHolder;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxCheckBox;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class StockOrderViewHolder extends OrderViewHolder {

    private MtxTextView tvLblTransactionLimit;
    private View btnQuantityActions, vIceberg, vVisibleQuantity;
    private MtxCheckBox btnIceberg;
    private MtxRelativeLayout btnVisibleQuantityDown, btnVisibleQuantityUp;
    private MtxEditText tvVisibleQuantity;

    @Inject
    public StockOrderViewHolder() {
    }

    @Override
    public void findViews(View view) {
        super.findViews(view);
        vIceberg = view.findViewById(R.id.v_iceberg);
        vVisibleQuantity = view.findViewById(R.id.v_visible_quantity);
        tvVisibleQuantity = view.findViewById(R.id.tv_visible_quantity);
        btnIceberg = view.findViewById(R.id.btn_icerberg);
        btnVisibleQuantityUp = view.findViewById(R.id.btn_visible_quantity_up);
        btnVisibleQuantityDown = view.findViewById(R.id.btn_visible_quantity_down);
        btnQuantityActions = view.findViewById(R.id.btn_quantity_actions);
        // The label's id comes from getTransactionLimitViewId, which returns 0 here; overriding
        // that method changes which view is looked up.
        tvLblTransactionLimit = view.findViewById(getTransactionLimitViewId());
        // The null checks let layouts without step buttons pass through; buttons that are present
        // are set to repeat clicks.
        if (btnVisibleQuantityDown != null) {
            btnVisibleQuantityDown.setRepeatedClick(true);
        }
        if (btnVisibleQuantityUp != null) {
            btnVisibleQuantityUp.setRepeatedClick(true);
        }
    }

    public MtxCheckBox getBtnIceberg() {
        return btnIceberg;
    }

    public View getBtnQuantityActions() {
        return btnQuantityActions;
    }

    public View getBtnVisibleQuantityDown() {
        return btnVisibleQuantityDown;
    }

    public View getBtnVisibleQuantityUp() {
        return btnVisibleQuantityUp;
    }

    public MtxTextView getTvLblTransactionLimit() {
        return tvLblTransactionLimit;
    }

    public MtxEditText getTvVisibleQuantity() {
        return tvVisibleQuantity;
    }

    public View getvIceberg() {
        return vIceberg;
    }

    public View getvVisibleQuantity() {
        return vVisibleQuantity;
    }

    /**
     * Returns 0 by default; override it to point the transaction limit label at a real view id.
     */
    @IdRes
    protected int getTransactionLimitViewId() {
        return 0;
    }
}
