/*
 * Mutable holder for an order's symbol, side, price, quantity and market-price flag, with two text
 * renderings for logging. Fields keep Java defaults until set: false, 0.0, 0 and null.
 */
package com.evrozo.mobileiq.data.speechrecognizer;

public class OrderParameters {
    private boolean marketPrice;
    private double price;
    private int qty;
    private String selectedSymbol;
    private boolean buy;

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSelectedSymbol() {
        return selectedSymbol;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isMarketPrice() {
        return marketPrice;
    }

    /**
     * Labels the side with one of two fixed words chosen by the buy flag; unlike string(), the
     * market-price flag is left out.
     */
    public String logString(){
        return "Sembol: " + selectedSymbol + " Emir: " +
                (buy  ? "Alış" : "Satış") + " Fiyat: " + price + " Miktar: " + qty;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setMarketPrice(boolean marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSelectedSymbol(String selectedSymbol) {
        this.selectedSymbol = selectedSymbol;
    }

    /**
     * Renders all five fields with English labels, including the market-price flag; a null symbol
     * prints as "null".
     */
    public String string(){
        return "isMarket: " + marketPrice + " price: " + price + " qty: " + qty + " selectedSymbol: " + selectedSymbol + " buy: " + buy;
    }


}
