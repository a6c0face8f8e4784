/*
 * Base holder for an order entry form. findViews keeps the inflated root and looks up forty-four
 * buttons, text fields and containers by id, and the getters hand them to whatever code wires
 * listeners and fills values. Its only behavior of its own is turning on repeated clicks for the
 * four price and quantity step buttons. Being abstract, it is used only through a subclass. Every
 * field is null until findViews runs, and stays null for any id that the layout does not contain.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.base;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxCheckBox;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxImageView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class OrderViewHolder extends BusinessViewHolder {

    private MtxTextView tvAccount;
    private MtxTextView tvDate;
    private MtxTextView tvSymbol;
    private MtxTextView tvAsk;
    private MtxTextView tvBid;
    private MtxTextView tvAskLot;
    private MtxTextView tvBidLot;
    /**
     * etAmount, tvPrice and tvQuantity are editable MtxEditText fields even though the last two
     * carry a tv prefix.
     */
    private MtxEditText etAmount;
    private MtxEditText tvPrice;
    private MtxEditText tvQuantity;
    private MtxTextView tvAvailableQuantity;
    private MtxTextView tvLimit;
    private MtxTextView tvOrderType;
    private MtxTextView tvValidity;
    private MtxTextView tvTogglePrice;
    private MtxTextView tvNotification;
    private MtxImageView ivTogglePrice;
    private LinearLayout llBidQuantity;
    private LinearLayout llAskQuantity;
    private MtxTextView btnBuy;
    private MtxTextView btnSell;
    private MtxTextView btnPreQuantity1;
    private MtxTextView btnPreQuantity2;
    private MtxTextView btnPreQuantity3;
    /**
     * The transaction type has three views: a multi-type text view, a single-type MtxCheckBox and
     * the btnTransactionType container.
     */
    private MtxTextView btnMultiTransactionType;
    private View btnDate;
    private View btnOrderType;
    private View btnOrderTime;
    private View btnTogglePriceQuantity;
    private View btnAccount;
    private View btnTransactionType;
    private View btnPriceList;
    private View btnSymbol;
    private View btnNotification;
    private View btnDone;
    private View ivOrderTypeInfo;
    private View ivValidityInfo;
    private MtxCheckBox btnSingleTransactionType;
    private View vPrice;
    private View vQuantityBar;
    /**
     * These four are typed MtxRelativeLayout because findViews calls setRepeatedClick on them, and
     * a plain View has no such method.
     */
    private MtxRelativeLayout btnQuantityUp;
    private MtxRelativeLayout btnQuantityDown;
    private MtxRelativeLayout btnPriceUp;
    private MtxRelativeLayout btnPriceDown;

    /**
     * Root view passed to findViews, kept so that callers can reach views this class does not look
     * up.
     */
    private View itemView;

    public View getItemView() {
        return itemView;
    }

    /**
     * Stores the root first, then looks up each view without checking the results, so a field is
     * null wherever the layout has no such id. Calling it again with another root replaces every
     * reference.
     */
    @Override
    public void findViews(View view) {
        this.itemView = view;
        this.btnSymbol = view.findViewById(R.id.btn_symbol);
        this.btnPriceList = view.findViewById(R.id.btn_price_list);
        this.btnPriceDown = view.findViewById(R.id.btn_price_down);
        this.btnPriceUp = view.findViewById(R.id.btn_price_up);
        this.btnTransactionType = view.findViewById(R.id.btn_transaction_type);
        this.btnSingleTransactionType = view.findViewById(R.id.btn_single_transaction_type);
        this.btnMultiTransactionType = view.findViewById(R.id.btn_multi_transaction_type);
        this.btnAccount = view.findViewById(R.id.btn_account);
        this.btnDate = view.findViewById(R.id.btn_date);
        this.btnTogglePriceQuantity = view.findViewById(R.id.btn_toggle_price_quantity);
        this.btnBuy = view.findViewById(R.id.btn_buy);
        this.btnSell = view.findViewById(R.id.btn_sell);
        this.btnQuantityDown = view.findViewById(R.id.btn_quantity_down);
        this.btnQuantityUp = view.findViewById(R.id.btn_quantity_up);
        this.btnOrderType = view.findViewById(R.id.btn_order_type);
        // btnOrderTime is looked up with R.id.btn_validity, so a layout must use that id for this
        // control.
        this.btnOrderTime = view.findViewById(R.id.btn_validity);
        this.btnPreQuantity1 = view.findViewById(R.id.btn_quantity_1);
        this.btnPreQuantity2 = view.findViewById(R.id.btn_quantity_2);
        this.btnPreQuantity3 = view.findViewById(R.id.btn_quantity_3);
        this.btnDone = view.findViewById(R.id.btn_done);
        this.vQuantityBar = view.findViewById(R.id.v_quantity_bar);
        this.ivTogglePrice = view.findViewById(R.id.iv_toggle_price);
        this.tvTogglePrice = view.findViewById(R.id.tv_toggle_price);
        this.btnNotification = view.findViewById(R.id.btn_notification);
        this.tvNotification = view.findViewById(R.id.tv_notification);
        this.tvAccount = view.findViewById(R.id.tv_account);
        this.tvDate = view.findViewById(R.id.tv_date);
        this.tvValidity = view.findViewById(R.id.tv_validity);
        this.tvOrderType = view.findViewById(R.id.tv_order_type);
        this.tvLimit = view.findViewById(R.id.tv_limit);
        this.tvAvailableQuantity = view.findViewById(R.id.tv_available_quantity);
        this.etAmount = view.findViewById(R.id.et_amount);
        this.tvPrice = view.findViewById(R.id.tv_price);
        this.tvSymbol = view.findViewById(R.id.tv_symbol);
        this.tvAsk = view.findViewById(R.id.tv_ask);
        this.tvBid = view.findViewById(R.id.tv_bid);
        // The lot fields are bound to the tv_ask_quantity and tv_bid_quantity ids.
        this.tvAskLot = view.findViewById(R.id.tv_ask_quantity);
        this.tvBidLot = view.findViewById(R.id.tv_bid_quantity);
        this.tvQuantity = view.findViewById(R.id.tv_quantity);
        this.vPrice = view.findViewById(R.id.v_price);
        this.llBidQuantity = view.findViewById(R.id.ll_bid_quantity);
        this.llAskQuantity = view.findViewById(R.id.ll_ask_quantity);
        this.ivOrderTypeInfo = view.findViewById(R.id.ivOrderTypeInfo);
        this.ivValidityInfo = view.findViewById(R.id.ivValidityInfo);

        // Only these four are null-checked, because they are the only ones used here, so a layout
        // may omit any of them. Every other view is just stored, and null checks are left to
        // callers.
        if (btnQuantityUp != null) btnQuantityUp.setRepeatedClick(true);
        if (btnQuantityDown != null) btnQuantityDown.setRepeatedClick(true);
        if (btnPriceDown != null) btnPriceDown.setRepeatedClick(true);
        if (btnPriceUp != null) btnPriceUp.setRepeatedClick(true);
    }

    /**
     * Each getter returns the reference from the last findViews call, or null before that call or
     * when the id was absent.
     */
    public View getBtnAccount() {
        return btnAccount;
    }

    public MtxTextView getBtnBuy() {
        return btnBuy;
    }

    public View getBtnDate() {
        return btnDate;
    }

    public View getBtnDone() {
        return btnDone;
    }

    public MtxTextView getBtnMultiTransactionType() {
        return btnMultiTransactionType;
    }

    public View getBtnNotification() {
        return btnNotification;
    }

    public View getBtnOrderTime() {
        return btnOrderTime;
    }

    public View getBtnOrderType() {
        return btnOrderType;
    }

    /**
     * The three preset quantity buttons are bound to the ids btn_quantity_1 through
     * btn_quantity_3, in that order.
     */
    public MtxTextView getBtnPreQuantity1() {
        return btnPreQuantity1;
    }

    public MtxTextView getBtnPreQuantity2() {
        return btnPreQuantity2;
    }

    public MtxTextView getBtnPreQuantity3() {
        return btnPreQuantity3;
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

    public MtxTextView getBtnSell() {
        return btnSell;
    }

    public MtxCheckBox getBtnSingleTransactionType() {
        return btnSingleTransactionType;
    }

    public View getBtnSymbol() {
        return btnSymbol;
    }

    public View getBtnTogglePriceQuantity() {
        return btnTogglePriceQuantity;
    }

    public View getBtnTransactionType() {
        return btnTransactionType;
    }

    public MtxEditText getEtAmount() {
        return etAmount;
    }

    public View getIvOrderTypeInfo() {
        return ivOrderTypeInfo;
    }

    public MtxImageView getIvTogglePrice() {
        return ivTogglePrice;
    }

    public View getIvValidityInfo() {
        return ivValidityInfo;
    }

    public LinearLayout getLlAskQuantity() {
        return llAskQuantity;
    }

    public LinearLayout getLlBidQuantity() {
        return llBidQuantity;
    }

    public MtxTextView getTvAccount() {
        return tvAccount;
    }

    public MtxTextView getTvAsk() {
        return tvAsk;
    }

    public MtxTextView getTvAskLot() {
        return tvAskLot;
    }

    public MtxTextView getTvAvailableQuantity() {
        return tvAvailableQuantity;
    }

    public MtxTextView getTvBid() {
        return tvBid;
    }

    public MtxTextView getTvBidLot() {
        return tvBidLot;
    }

    public MtxTextView getTvDate() {
        return tvDate;
    }

    public MtxTextView getTvLimit() {
        return tvLimit;
    }

    public MtxTextView getTvNotification() {
        return tvNotification;
    }

    public MtxTextView getTvOrderType() {
        return tvOrderType;
    }

    /**
     * Returns an MtxEditText despite the tv name, so its text can be edited as well as set; the
     * same holds for getTvQuantity.
     */
    public MtxEditText getTvPrice() {
        return tvPrice;
    }

    public MtxEditText getTvQuantity() {
        return tvQuantity;
    }

    public MtxTextView getTvSymbol() {
        return tvSymbol;
    }

    public MtxTextView getTvTogglePrice() {
        return tvTogglePrice;
    }

    public MtxTextView getTvValidity() {
        return tvValidity;
    }

    public View getvPrice() {
        return vPrice;
    }

    public View getvQuantityBar() {
        return vQuantityBar;
    }
}
