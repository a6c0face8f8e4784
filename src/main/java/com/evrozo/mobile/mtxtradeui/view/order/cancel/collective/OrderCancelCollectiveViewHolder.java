/*
 * Holds the views of the collective order screen: the order list, amount and price edit fields
 * with their decrease and increase controls, the change-amount and change-price checkboxes and
 * several layout sections. findViews looks them all up from the inflated view and must run before
 * any getter, since every field stays null until then. It also gives the list a vertical linear
 * layout manager and turns on setRepeatedClick for the four plus/minus controls. The getters hand
 * the views to whatever drives the screen; the ones named ...ImageView return the
 * MtxRelativeLayout containers.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;

import javax.inject.Inject;

public class OrderCancelCollectiveViewHolder extends BusinessViewHolder {

    private RecyclerView recyclerView;
    private LinearLayout updatePartLayout;
    private LinearLayout priceDisabledPart;
    private MtxRelativeLayout amountDecreaseLayout;
    private MtxRelativeLayout amountIncreaseLayout;
    private MtxEditText amountText;
    private MtxRelativeLayout priceDecreaseLayout;
    private MtxRelativeLayout priceIncreaseLayout;
    private MtxEditText priceText;
    private CheckBox changeAmountCheckBox;
    private CheckBox changePriceCheckBox;
    private LinearLayout amountDisabledPart;
    private LinearLayout showPriceListLayout;

    /**
     * Empty and injectable, so the holder can be created before any view exists.
     */
    @Inject
    OrderCancelCollectiveViewHolder() {
    }


    @Override
    public void findViews(View view) {

        priceDisabledPart = view.findViewById(R.id.orderCancelCollectiveView_linearLayout_priceDisabledPart);
        amountDisabledPart = view.findViewById(R.id.orderCancelCollectiveView_linearLayout_amountDisabledPart);


        recyclerView =  view.findViewById(R.id.orderCancelCollectiveView_recyclerView);
        // Set here so the list can lay out rows as soon as an adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        updatePartLayout = view.findViewById(R.id.orderCancelCollectiveView_linearLayout_updatePart);
        amountDecreaseLayout = view.findViewById(R.id.orderCancelCollectiveView_relativelayout_amount_minus);
        amountIncreaseLayout = view.findViewById(R.id.orderCancelCollectiveView_relativeLayout_amount_plus);
        amountText = view.findViewById(R.id.orderCancelCollectiveView_editText_amount);
        priceDecreaseLayout = view.findViewById(R.id.orderCancelCollectiveView_relativeLayout_price_minus);
        priceIncreaseLayout = view.findViewById(R.id.orderCancelCollectiveView_relativeLayout_price_plus);
        priceText = view.findViewById(R.id.orderCancelCollectiveView_editText_price);
        showPriceListLayout = view.findViewById(R.id.orderCancelCollectiveView_linearLayout_showPriceList);

        changeAmountCheckBox = view.findViewById(R.id.cbChangeAmount);
        changePriceCheckBox = view.findViewById(R.id.cbChangePrice);

        // Applied to both amount controls and both price controls.
        amountIncreaseLayout.setRepeatedClick(true);
        amountDecreaseLayout.setRepeatedClick(true);
        priceDecreaseLayout.setRepeatedClick(true);
        priceIncreaseLayout.setRepeatedClick(true);
    }

    /**
     * Returns null if findViews has not run.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MtxRelativeLayout getAmountDecreaseImageView() {
        return amountDecreaseLayout;
    }

    public LinearLayout getAmountDisabledPart() {
        return amountDisabledPart;
    }

    public MtxRelativeLayout getAmountIncreaseImageView() {
        return amountIncreaseLayout;
    }

    public MtxEditText getAmountTextView() {
        return amountText;
    }

    public MtxRelativeLayout getPriceDecreaseImageView() {
        return priceDecreaseLayout;
    }

    public LinearLayout getPriceDisabledPart() {
        return priceDisabledPart;
    }

    public MtxRelativeLayout getPriceIncreaseImageView() {
        return priceIncreaseLayout;
    }

    public MtxEditText getPriceTextView() {
        return priceText;
    }

    public LinearLayout getUpdatePartLinearLayout() {
        return updatePartLayout;
    }

    public LinearLayout getShowPriceLinearLayout() {
        return showPriceListLayout;
    }

    public CheckBox getCbChangePrice() {
        return changePriceCheckBox;
    }

    public CheckBox getCbChangeAmount() {
        return changeAmountCheckBox;
    }
}
