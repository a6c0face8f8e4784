/*
 * Read-only trade record with no setters or constructor; its fields stay null, 0 or false unless
 * set by reflection, such as by a JSON converter.
 */
package com.belmenex.dumrul.rest.models;

/** One executed trade of a symbol, as listed by the trades (lntrade) service. */
public class DepthTrade {

    private String orderNo;
    private double price;
    private double quantity;
    private String buyer;
    private String seller;
    private String activeBidOrAsk;
    private long timestamp;
    /**
     * Primitive, so a trade that lacks this flag reads as false, the same as an explicit false.
     */
    private boolean tradeEx;

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getSeller() {
        return seller;
    }

    public String getActiveBidOrAsk() {
        return activeBidOrAsk;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isTradeEx() {
        return tradeEx;
    }

}
