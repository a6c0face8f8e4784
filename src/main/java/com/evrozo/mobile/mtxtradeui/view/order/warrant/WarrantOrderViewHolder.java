/*
 * Holds references to the widgets of the warrant order layout so other code can reach them through
 * getters. The constructor does nothing, so every field stays null until findViews has looked it
 * up in an inflated view. findViewById returns null for any id missing from that layout. In that
 * case the field and its getter stay null, and only the six step buttons are checked for that
 * before use.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxSwitch;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

/**
 * Extends BusinessViewHolder, whose findViews hook is where every widget reference is filled in.
 */
public class WarrantOrderViewHolder extends BusinessViewHolder {

    /**
     * Looked up under R.id.btn_icerberg, so that exact id is the one to search for in the layout.
     */
    private MtxSwitch btnIceberg;

    /**
     * The six up and down step buttons are MtxRelativeLayout because findViews turns on repeated
     * clicks for them.
     */
    private MtxRelativeLayout btnVisibleQuantityDown;

    private MtxRelativeLayout btnVisibleQuantityUp;

    private MtxRelativeLayout btnPriceUp;

    private MtxRelativeLayout btnPriceDown;

    private MtxRelativeLayout btnQuantityUp;

    private MtxRelativeLayout btnQuantityDown;

    /**
     * Row containers kept apart from their inner fields; their getters use the lowercase v prefix,
     * as in getvIceberg.
     */
    private View vIceberg;

    private View vVisibleQuantity;

    private View vPrice;

    private LinearLayout llAskQuantity;

    private LinearLayout llBidQuantity;

    private MtxTextView tvBidQuantity;

    private MtxTextView tvAskQuantity;

    private MtxTextView tvBid;

    private MtxTextView tvAsk;

    /**
     * Despite the tv prefix, price and quantity are editable MtxEditText fields, looked up under
     * tv_varant_price and tv_varant_quantity.
     */
    private MtxEditText tvPrice;

    private MtxEditText tvQuantity;

    /**
     * Read from R.id.tv_usage_price, and its button from R.id.btn_usage_price, so the ids do not
     * follow the field names.
     */
    private MtxTextView tvUsePrice;

    private MtxTextView tvAvailableQuantity;

    private MtxTextView tvValidity;

    private MtxTextView tvOrderLimit;

    private MtxTextView tvOrderType;

    private View btnValidity;

    private View btnOrderType;

    private View btnSell;

    private View btnBuy;

    private MtxTextView btnFilter;

    private View filterContainer;

    /**
     * The four quick-quantity buttons are text views rather than generic Views, so callers can set
     * their labels as well as listen for clicks.
     */
    private MtxTextView btnQuantity1;

    private MtxTextView btnQuantity2;

    private MtxTextView btnQuantity3;

    private MtxTextView btnQuantity4;

    /**
     * Editable like price and quantity, unlike the other tv-prefixed text views.
     */
    private MtxEditText tvVisibleQuantity;
    private MtxTextView tvMaturity;
    private MtxTextView tvDirection;
    private MtxTextView tvDate;
    private View btnDate;
    private View btnDirection;
    private View btnMaturity;
    private MtxTextView tvTotal;
    private View vTotal;
    private View btnVarantSymbol;
    private MtxTextView tvVarantSymbol;
    /**
     * Looked up under the generic R.id.tv_text, so renaming that id in the layout silently leaves
     * this field null.
     */
    private MtxTextView tvUnderlyingSymbol;
    private View btnUnderlyingSymbol;
    private View btnUsePrice;

    /**
     * Empty so the holder can be injected without arguments; every field stays null until
     * findViews runs.
     */
    @Inject
    public WarrantOrderViewHolder() {
    }

    /**
     * Must run on the inflated layout before any getter is used, or the getters return null.
     */
    @Override
    public void findViews(View view) {
        btnFilter = view.findViewById(R.id.btn_filter);

        btnVisibleQuantityDown = view.findViewById(R.id.btn_visible_quantity_down);

        btnVisibleQuantityUp = view.findViewById(R.id.btn_visible_quantity_up);

        btnIceberg = view.findViewById(R.id.btn_icerberg);

        btnVarantSymbol = view.findViewById(R.id.btn_varant_symbol);

        btnUnderlyingSymbol = view.findViewById(R.id.btn_underlying_symbol);

        btnUsePrice = view.findViewById(R.id.btn_usage_price);

        btnPriceUp = view.findViewById(R.id.btn_price_up);

        btnPriceDown = view.findViewById(R.id.btn_price_down);

        btnQuantityDown = view.findViewById(R.id.btn_quantity_down);

        btnQuantityUp = view.findViewById(R.id.btn_quantity_up);

        btnDirection = view.findViewById(R.id.btn_direction);

        btnMaturity = view.findViewById(R.id.btn_maturity);

        btnOrderType = view.findViewById(R.id.btn_order_type);

        btnValidity = view.findViewById(R.id.btn_validity);

        btnBuy = view.findViewById(R.id.btn_buy);

        btnSell = view.findViewById(R.id.btn_sell);

        btnDate = view.findViewById(R.id.btn_date);

        btnQuantity1 = view.findViewById(R.id.btn_quantity_1);
        btnQuantity2 = view.findViewById(R.id.btn_quantity_2);
        btnQuantity3 = view.findViewById(R.id.btn_quantity_3);
        btnQuantity4 = view.findViewById(R.id.btn_quantity_4);

        // Repeated clicks are enabled only when the button was found. A layout without one of
        // these ids therefore skips it instead of failing with a null dereference.
        if(isPresent(btnPriceDown))
            btnPriceDown.setRepeatedClick(true);
        if(isPresent(btnPriceUp))
            btnPriceUp.setRepeatedClick(true);
        if(isPresent(btnQuantityUp))
            btnQuantityUp.setRepeatedClick(true);
        if(isPresent(btnQuantityDown))
            btnQuantityDown.setRepeatedClick(true);
        if(isPresent(btnVisibleQuantityDown))
            btnVisibleQuantityDown.setRepeatedClick(true);
        if(isPresent(btnVisibleQuantityUp))
            btnVisibleQuantityUp.setRepeatedClick(true);


        // These lookups come after the guard block, but the guard depends only on the step buttons
        // found above, so the two groups can be reordered only if the step buttons stay above the
        // guard.
        vVisibleQuantity = view.findViewById(R.id.v_visible_quantity);

        vIceberg = view.findViewById(R.id.v_iceberg);

        filterContainer = view.findViewById(R.id.container_filter_view);

        vPrice = view.findViewById(R.id.v_price);

        vTotal = view.findViewById(R.id.v_total);

        tvAskQuantity = view.findViewById(R.id.tv_ask_quantity);

        tvBidQuantity = view.findViewById(R.id.tv_bid_quantity);

        tvBid = view.findViewById(R.id.tv_bid);

        tvAsk = view.findViewById(R.id.tv_ask);

        tvVisibleQuantity = view.findViewById(R.id.tv_visible_quantity);

        tvAvailableQuantity = view.findViewById(R.id.tv_available_quantity);

        tvOrderLimit = view.findViewById(R.id.tv_limit);

        tvValidity = view.findViewById(R.id.tv_validity);

        tvOrderType = view.findViewById(R.id.tv_order_type);

        tvMaturity = view.findViewById(R.id.tv_maturity);

        tvDirection = view.findViewById(R.id.tv_direction);

        tvTotal = view.findViewById(R.id.tv_total);

        tvQuantity = view.findViewById(R.id.tv_varant_quantity);

        tvPrice = view.findViewById(R.id.tv_varant_price);

        // The underlying symbol label shares the generic tv_text id rather than a dedicated one.
        tvUnderlyingSymbol = view.findViewById(R.id.tv_text);

        tvVarantSymbol = view.findViewById(R.id.tv_varant_symbol);

        tvUsePrice = view.findViewById(R.id.tv_usage_price);

        tvDate = view.findViewById(R.id.tv_date);

        llBidQuantity = view.findViewById(R.id.ll_bid_quantity);
        llAskQuantity = view.findViewById(R.id.ll_ask_quantity);
    }

    /**
     * Getters hand out the stored references themselves, so callers set text and listeners on the
     * live widgets. Each returns null if findViews has not run or its id was absent.
     */
    public View getBtnBuy() {
        return btnBuy;
    }

    public View getBtnDate() {
        return btnDate;
    }

    public View getBtnDirection() {
        return btnDirection;
    }

    public MtxTextView getBtnFilter() {
        return btnFilter;
    }

    public MtxSwitch getBtnIceberg() {
        return btnIceberg;
    }

    public View getBtnMaturity() {
        return btnMaturity;
    }

    public View getBtnOrderType() {
        return btnOrderType;
    }

    public MtxRelativeLayout getBtnPriceDown() {
        return btnPriceDown;
    }

    public MtxRelativeLayout getBtnPriceUp() {
        return btnPriceUp;
    }

    public MtxTextView getBtnQuantity1() {
        return btnQuantity1;
    }

    public MtxTextView getBtnQuantity2() {
        return btnQuantity2;
    }

    public MtxTextView getBtnQuantity3() {
        return btnQuantity3;
    }

    public MtxTextView getBtnQuantity4() {
        return btnQuantity4;
    }

    public MtxRelativeLayout getBtnQuantityDown() {
        return btnQuantityDown;
    }

    public MtxRelativeLayout getBtnQuantityUp() {
        return btnQuantityUp;
    }

    public View getBtnSell() {
        return btnSell;
    }

    public View getBtnUnderlyingSymbol() {
        return btnUnderlyingSymbol;
    }

    public View getBtnUsePrice() {
        return btnUsePrice;
    }

    public View getBtnValidity() {
        return btnValidity;
    }

    public View getBtnVarantSymbol() {
        return btnVarantSymbol;
    }

    public MtxRelativeLayout getBtnVisibleQuantityDown() {
        return btnVisibleQuantityDown;
    }

    public MtxRelativeLayout getBtnVisibleQuantityUp() {
        return btnVisibleQuantityUp;
    }

    public View getFilterContainer() {
        return filterContainer;
    }

    public LinearLayout getLlAskQuantity() {
        return llAskQuantity;
    }

    public LinearLayout getLlBidQuantity() {
        return llBidQuantity;
    }

    public MtxTextView getTvAsk() {
        return tvAsk;
    }

    public MtxTextView getTvAskQuantity() {
        return tvAskQuantity;
    }

    public MtxTextView getTvAvailableQuantity() {
        return tvAvailableQuantity;
    }

    public MtxTextView getTvBid() {
        return tvBid;
    }

    public MtxTextView getTvBidQuantity() {
        return tvBidQuantity;
    }

    public MtxTextView getTvDate() {
        return tvDate;
    }

    public MtxTextView getTvDirection() {
        return tvDirection;
    }

    public MtxTextView getTvMaturity() {
        return tvMaturity;
    }

    public MtxTextView getTvOrderLimit() {
        return tvOrderLimit;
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

    public MtxTextView getTvTotal() {
        return tvTotal;
    }

    public MtxTextView getTvUnderlyingSymbol() {
        return tvUnderlyingSymbol;
    }

    public MtxTextView getTvUsePrice() {
        return tvUsePrice;
    }

    public MtxTextView getTvValidity() {
        return tvValidity;
    }

    public MtxTextView getTvVarantSymbol() {
        return tvVarantSymbol;
    }

    public MtxEditText getTvVisibleQuantity() {
        return tvVisibleQuantity;
    }

    /**
     * Row-container getters keep the lowercase v of their field names, as in getvIceberg and
     * getvPrice.
     */
    public View getvIceberg() {
        return vIceberg;
    }

    public View getvPrice() {
        return vPrice;
    }

    public View getvTotal() {
        return vTotal;
    }

    public View getvVisibleQuantity() {
        return vVisibleQuantity;
    }

    /**
     * Plain null check; findViews uses it to skip configuring step buttons the layout lacks.
     */
    private boolean isPresent(Object o) {
        return o != null;
    }
}
