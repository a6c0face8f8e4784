/*
 * Holds the editable state of one quick buy/sell row: a fixed symbol plus a mutable side, prices,
 * quantity and price limits. Fields start at Buy, zero prices and limits and a quantity of 1.0,
 * and the setters replace them without checks.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public class QuickBuySellItem {

    /**
     * Final, so the symbol code returned by getSymbol stays the same for the life of the row.
     */
    private final MAKSymbol makSymbol;
    private EnumTransactionSide transactionSide = EnumTransactionSide.Buy;
    private Double ask = 0.0;
    private Double bid = 0.0;
    private Double quantity = 1.0;
    private Double lastPx = 0.0;
    private Double limitUp = 0.0;
    private Double limitDown = 0.0;

    public QuickBuySellItem(MAKSymbol makSymbol) {
        this.makSymbol = makSymbol;
    }

    public Double getAsk() {
        return ask;
    }

    public Double getBid() {
        return bid;
    }

    public Double getLastPx() {
        return lastPx;
    }

    public Double getLimitDown() {
        return limitDown;
    }

    public Double getLimitUp() {
        return limitUp;
    }

    public MAKSymbol getMakSymbol() {
        return makSymbol;
    }

    public Double getQuantity() {
        return quantity;
    }

    /**
     * Read from makSymbol on each call; a null makSymbol throws NullPointerException here.
     */
    public String getSymbol() {
        return makSymbol.getSymbolCode();
    }

    public EnumTransactionSide getTransactionSide() {
        return transactionSide;
    }

    public void setAsk(Double ask) {
        this.ask = ask;
    }

    public void setBid(Double bid) {
        this.bid = bid;
    }

    public void setLastPx(Double lastPx) {
        this.lastPx = lastPx;
    }

    public void setLimitDown(Double limitDown) {
        this.limitDown = limitDown;
    }

    public void setLimitUp(Double limitUp) {
        this.limitUp = limitUp;
    }

    /**
     * Accepts any Double, including null or zero; the view sends it unchanged as the order
     * quantity.
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setTransactionSide(EnumTransactionSide transactionSide) {
        this.transactionSide = transactionSide;
    }
}
