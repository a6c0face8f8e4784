package com.belmenex.dumrul.rest.models.swap;

/** Swap (custody) quantity of an agent or a symbol on a day. */
public class Quantity {

    private String agent;
    private String symbol;
    private long quantity;

    public String getAgent() {
        return agent;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getQuantity() {
        return quantity;
    }

}
