/*
 * Caches the child views of one quick buy/sell row so the adapter can bind prices, quantity and
 * limits and attach click handlers without looking views up again. The constructor resolves every
 * view once from the inflated row and puts the four step buttons into repeated-click mode. The
 * getters then hand out those same instances each time the RecyclerView rebinds the holder to
 * another symbol.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * Each field is final and set once in the constructor, so a holder stays tied to the single row
 * layout it was created with. Recycling reuses these references for a different symbol rather than
 * finding the views again.
 */
public class QuickBuySellBusinessAdapterViewHolder extends RecyclerView.ViewHolder {

    private final MtxEditText priceEdit;
    private final MtxEditText quantityEdit;
    private final View btnBuy;
    private final View btnSell;
    private final MtxTextView btnTransactionSide;
    private final MtxTextView askText;
    private final MtxTextView bidText;
    private final MtxTextView passiveAskText;
    private final MtxTextView passiveBidText;
    private final MtxTextView symbolText;
    private final MtxTextView stockCountText;
    private final MtxTextView transactionLimitText;
    private final View btnPassiveSell;
    private final View btnPassiveBuy;
    private final MtxRelativeLayout btnPriceUp;
    private final MtxRelativeLayout btnPriceDown;
    private final MtxRelativeLayout btnQuantityDown;
    private final MtxRelativeLayout btnQuantityUp;
    private final View btnAdd;


    /**
     * Expects itemView to come from a layout that contains every id below. findViewById returns
     * null for an absent id, and the setRepeatedClick calls would then throw NullPointerException
     * during construction. A view whose real class differs from the field type fails with
     * ClassCastException on assignment.
     */
    public QuickBuySellBusinessAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        symbolText = itemView.findViewById(R.id.tv_symbol);
        askText = itemView.findViewById(R.id.tv_ask);
        bidText = itemView.findViewById(R.id.tv_bid);
        passiveAskText = itemView.findViewById(R.id.tv_passive_ask);
        passiveBidText = itemView.findViewById(R.id.tv_passive_bid);
        transactionLimitText = itemView.findViewById(R.id.tv_transaction_limit);
        stockCountText = itemView.findViewById(R.id.tv_stock_count);
        // The editable price and quantity fields are bound to ids named tv_price and tv_quantity,
        // and their getters getTvPrice and getTvQuantity keep that naming.
        priceEdit = itemView.findViewById(R.id.tv_price);
        quantityEdit = itemView.findViewById(R.id.tv_quantity);
        btnBuy = itemView.findViewById(R.id.btn_buy);
        btnSell = itemView.findViewById(R.id.btn_sell);
        btnPassiveBuy = itemView.findViewById(R.id.btn_passive_buy);
        btnPassiveSell = itemView.findViewById(R.id.btn_passive_sell);
        btnAdd = itemView.findViewById(R.id.btn_add);
        btnTransactionSide = itemView.findViewById(R.id.btn_transaction_side);
        btnPriceUp = itemView.findViewById(R.id.btn_price_up);
        btnPriceDown = itemView.findViewById(R.id.btn_price_down);
        btnQuantityDown = itemView.findViewById(R.id.btn_quantity_down);
        btnQuantityUp = itemView.findViewById(R.id.btn_quantity_up);

        // Only the price and quantity step buttons get repeated-click mode; the buy, sell, passive
        // and add buttons keep ordinary click handling.
        btnPriceUp.setRepeatedClick(true);
        btnPriceDown.setRepeatedClick(true);
        btnQuantityDown.setRepeatedClick(true);
        btnQuantityUp.setRepeatedClick(true);

    }

    public View getBtnAdd() {
        return btnAdd;
    }

    public View getBtnBuy() {
        return btnBuy;
    }

    public View getBtnPassiveBuy() {
        return btnPassiveBuy;
    }

    public View getBtnPassiveSell() {
        return btnPassiveSell;
    }

    public MtxRelativeLayout getBtnPriceDown() {
        return btnPriceDown;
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

    public View getBtnSell() {
        return btnSell;
    }

    public MtxTextView getBtnTransactionSide() {
        return btnTransactionSide;
    }

    public MtxTextView getTvAsk() {
        return askText;
    }

    public MtxTextView getTvBid() {
        return bidText;
    }

    public MtxTextView getTvPassiveAsk() {
        return passiveAskText;
    }

    public MtxTextView getTvPassiveBid() {
        return passiveBidText;
    }

    public MtxEditText getTvPrice() {
        return priceEdit;
    }

    public MtxEditText getTvQuantity() {
        return quantityEdit;
    }

    public MtxTextView getTvSymbol() {
        return symbolText;
    }

    /**
     * Returns the view found by R.id.tv_stock_count, the stock count label of the row.
     */
    public MtxTextView getTvSymbolStock() {
        return stockCountText;
    }

    public MtxTextView getTvTransactionLimit() {
        return transactionLimitText;
    }
}
