/*
 * Lists the actions a notification can request, each with a string key that
 * NotificationActionDeserializer matches against incoming JSON. Every key currently equals its
 * constant's name, but the key is a separate literal, so renaming a constant leaves its key
 * unchanged.
 */
package com.belmenex.cmsconnection.data;

public enum NotificationAction {
    SYMBOL_DETAIL("SYMBOL_DETAIL"),
    SYMBOL_GRAPH("SYMBOL_GRAPH"),
    SYMBOL_DEPTH("SYMBOL_DEPTH"),
    SYMBOL_DISTRIBUTION("SYMBOL_DISTRIBUTION"),
    NEWS_DETAIL("NEWS_DETAIL"),
    OPEN_URL("OPEN_URL"),
    ORDER_LIST("ORDER_LIST"),
    PORTFOLIO("PORTFOLIO"),
    STOCK_ORDER("STOCK_ORDER"),
    VIOP_ORDER("VIOP_ORDER"),
    TRADE_IDEA("TRADE_IDEA"),
    NO_ACTION("NO_ACTION"),
    MODEL_PORTFOLIO("MODEL_PORTFOLIO"),
    OFFER_LIST("OFFER_LIST"),
    CONTENT("CONTENT"),
    OPEN_SYMBOL_LIST("OPEN_SYMBOL_LIST"),
    OPEN_WATCH_LIST("OPEN_WATCH_LIST");

     NotificationAction(String providerKey) {
        this.serviceKey = providerKey;
    }

    private String serviceKey;

    public String getServiceKey() {
        return serviceKey;
    }
}
