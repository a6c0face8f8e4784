/*
 * Fields with @Expose map to the bridge's JSON keys. newLimitPrice, riskMessageKey, viopSymbol and
 * key carry no annotations and get values only through setters here. The nested OrderID groups the
 * order's ids under the ID key, and sub-orders nest as further items of this same class. Four
 * helpers derive state from raw fields: cancel and edit rights from the two-character flag, market
 * type from EnumOrderTypes strings, and conditional orders from a trigger symbol.
 */
package com.belmenex.bridgemodule.data.models.order;

import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An order as the order list returns it and as new, modify and cancel requests send it.
 */
public class MTXBridgeOrderItem implements Serializable {
    /**
     * Starts as an empty OrderID, so a newly built order already has an id holder to fill. There
     * is no setter, so the ids are changed through getID.
     */
    @SerializedName("ID")
    @Expose
    private OrderID ID = new OrderID();
    @SerializedName("AccountID")
    @Expose
    private String accountID;
    /**
     * String identifiers are read from replies and can also be set when building a request.
     */
    @SerializedName("ExchangeID")
    @Expose
    private String exchangeId;
    @SerializedName("Symbol")
    @Expose
    private String symbol;
    @SerializedName("SymbolDesc")
    @Expose
    private String symbolDesc;
    @SerializedName("MarketCode")
    @Expose
    private String marketCode;
    @SerializedName("Side")
    @Expose
    private String side;
    /**
     * sideDesc and the other Desc fields have getters only, so their text comes only from replies.
     */
    @SerializedName("SideDesc")
    @Expose
    private String sideDesc;
    @SerializedName("OrderType")
    @Expose
    private String orderType;
    @SerializedName("OrderTypeDesc")
    @Expose
    private String orderTypeDesc;
    @SerializedName("TimeInForce")
    @Expose
    private String timeInForce;
    @SerializedName("TimeInForceDesc")
    @Expose
    private String timeInForceDesc;
    @SerializedName("TransactionType")
    @Expose
    private String transactionType;
    @SerializedName("TransactionTypeDesc")
    @Expose
    private String transactionTypeDesc;
    /**
     * The OrdStatus key maps to orderStatus. There is no setter, so the status comes only from
     * replies.
     */
    @SerializedName("OrdStatus")
    @Expose
    private String orderStatus;
    /**
     * Getter only; filled from replies.
     */
    @SerializedName("RecordType")
    @Expose
    private String recordType;
    /**
     * Kept as a string; no date parsing or check happens here.
     */
    @SerializedName("ExpireDate")
    @Expose
    private String expireDate;
    /**
     * The Price key maps to limitPrice. A missing key reads as 0.0.
     */
    @SerializedName("Price")
    @Expose
    private double limitPrice;
    /**
     * Has no annotation and no JSON key of its own. The Price key reads and writes limitPrice
     * only, not this field.
     */
    private double newLimitPrice;
    /**
     * A primitive double, so an order without StopPx reads as 0.0.
     */
    @SerializedName("StopPx")
    @Expose
    private double stopPx;
    @SerializedName("OrderQty")
    @Expose
    private double orderQty;
    /**
     * LeavesQty has no setter, so it comes only from replies. Like every double here, a missing
     * key reads as 0.0.
     */
    @SerializedName("LeavesQty")
    @Expose
    private double leavesQty;
    /**
     * Has a setter, so a request can carry it. It defaults to 0.0 when unset.
     */
    @SerializedName("MaxFloor")
    @Expose
    private double maxFloor;
    /**
     * SLPrice and TPPrice have getters only, so they come from replies. Missing keys read as 0.0.
     */
    @SerializedName("SLPrice")
    @Expose
    private double SLPrice;
    @SerializedName("TPPrice")
    @Expose
    private double TPPrice;
    /**
     * An int with a getter only. A missing key reads as 0.
     */
    @SerializedName("PositionEffect")
    @Expose
    private int positionEffect;
    @SerializedName("SubType")
    @Expose
    private String subType;
    @SerializedName("TradingSessionId")
    @Expose
    private String tradingSessionId;
    /**
     * A non-empty value makes isStop return true.
     */
    @SerializedName("TriggerSymbol")
    @Expose
    private String triggerSymbol;
    @SerializedName("TriggerType")
    @Expose
    private String triggerType;
    /**
     * The Notification key maps to notificationParam, which can be set for requests.
     */
    @SerializedName("Notification")
    @Expose
    private String notificationParam;
    /**
     * Has no JSON key and is set only through setRiskMessageKey.
     */
    private String riskMessageKey;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * The two-character permission flag read by isCancelable and isEditable. It has no setter, so
     * it comes only from replies.
     */
    @SerializedName("CancelOrEdit")
    @Expose
    private String cancelOrEdit;
    /**
     * Nested orders of this same type. This is null, not empty, when the reply has no SubOrders,
     * so callers must check before iterating.
     */
    @SerializedName("SubOrders")
    @Expose
    private MTXBridgeOrderItem[] subOrderItems;
    /**
     * Unannotated; defaults to false until setViopSymbol is called.
     */
    private boolean viopSymbol;
    /**
     * Unannotated; set only through setKey.
     */
    private String key;

    /**
     * Returns the live OrderID, so changes to its ids apply to this order.
     */
    public OrderID getID() {
        return ID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolDesc() {
        return symbolDesc;
    }

    public void setSymbolDesc(String symbolDesc) {
        this.symbolDesc = symbolDesc;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getSideDesc() {
        return sideDesc;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getTimeInForce() {
        return timeInForce;
    }

    public void setTimeInForce(String timeInForce) {
        this.timeInForce = timeInForce;
    }

    public String getTimeInForceDesc() {
        return timeInForceDesc;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionTypeDesc() {
        return transactionTypeDesc;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public double getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public double getNewLimitPrice() {
        return newLimitPrice;
    }

    /**
     * Sets only the local price. limitPrice, which the Price key carries, stays as it was.
     */
    public void setNewLimitPrice(double newLimitPrice) {
        this.newLimitPrice = newLimitPrice;
    }

    public double getStopPx() {
        return stopPx;
    }

    public void setStopPx(double stopPx) {
        this.stopPx = stopPx;
    }

    public double getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(double orderQty) {
        this.orderQty = orderQty;
    }

    public double getLeavesQty() {
        return leavesQty;
    }

    public double getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(double maxFloor) {
        this.maxFloor = maxFloor;
    }

    public double getSLPrice() {
        return SLPrice;
    }

    public double getTPPrice() {
        return TPPrice;
    }

    public int getPositionEffect() {
        return positionEffect;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTradingSessionId() {
        return tradingSessionId;
    }

    public void setTradingSessionId(String tradingSessionId) {
        this.tradingSessionId = tradingSessionId;
    }

    public String getTriggerSymbol() {
        return triggerSymbol;
    }

    public void setTriggerSymbol(String triggerSymbol) {
        this.triggerSymbol = triggerSymbol;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getNotificationParam() {
        return notificationParam;
    }

    public void setNotificationParam(String notificationParam) {
        this.notificationParam = notificationParam;
    }

    public String getRiskMessageKey() {
        return riskMessageKey;
    }

    public void setRiskMessageKey(String riskMessageKey) {
        this.riskMessageKey = riskMessageKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCancelOrEdit() {
        return cancelOrEdit;
    }

    /**
     * May return null; see the field.
     */
    public MTXBridgeOrderItem[] getSubOrderItems() {
        return subOrderItems;
    }

    public boolean isViopSymbol() {
        return viopSymbol;
    }

    public void setViopSymbol(boolean viopSymbol) {
        this.viopSymbol = viopSymbol;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Cancel and edit permissions come as a two-character flag, e.g. "10": the first character
     * allows cancelling, the second editing.
     */
    public boolean isCancelable() {
        // Checks null and length before charAt, so a null or empty flag gives false. For example
        // "01" gives false here and true in isEditable.
        return cancelOrEdit != null && cancelOrEdit.length() > 0 && cancelOrEdit.charAt(0) == '1';
    }

    public boolean isEditable() {
        // Needs at least two characters, so a one-character flag such as "1" allows cancelling but
        // never editing.
        return cancelOrEdit != null && cancelOrEdit.length() > 1 && cancelOrEdit.charAt(1) == '1';
    }

    public boolean isTypeMarket() {
        // Calls equals on the enum's string, so a null orderType gives false instead of throwing.
        // Only the three listed types count as market orders.
        return EnumOrderTypes.MKT.getStringValue().equals(orderType) || EnumOrderTypes.MKTBEST.getStringValue().equals(orderType)
                || EnumOrderTypes.MPY.getStringValue().equals(orderType);
    }

    /**
     * A conditional order carries a trigger symbol.
     */
    public boolean isStop() {
        // A null or empty symbol gives false. A value of only spaces counts as set, because only
        // isEmpty is checked.
        return triggerSymbol != null && !triggerSymbol.isEmpty();
    }

    /**
     * The order's ids: client order id, the two bridge order ids and the parent order reference.
     */
    public static class OrderID implements Serializable {
        /**
         * The client order id, which a request can set.
         */
        @SerializedName("ClOrdID")
        @Expose
        private String clOrdID;
        @SerializedName("OrderID")
        @Expose
        private String orderID;
        /**
         * orderID2 has no setter, so it comes only from replies.
         */
        @SerializedName("OrderID2")
        @Expose
        private String orderID2;
        /**
         * The ParentRef key maps to parentID. A null value means the reply gave no parent
         * reference.
         */
        @SerializedName("ParentRef")
        @Expose
        private String parentID;

        public String getClOrdID() {
            return clOrdID;
        }

        public void setClOrdID(String clOrdID) {
            this.clOrdID = clOrdID;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getOrderID2() {
            return orderID2;
        }

        public String getParentID() {
            return parentID;
        }

        public void setParentID(String parentID) {
            this.parentID = parentID;
        }
    }
}
