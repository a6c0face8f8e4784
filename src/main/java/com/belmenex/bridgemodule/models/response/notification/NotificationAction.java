/*
 * Lists the screens a notification can lead to, each constant paired with the string found in the
 * payload; every key here spells its constant's name exactly. The enum has no lookup by key, so
 * matching a payload value to a constant is done by callers.
 */
package com.belmenex.bridgemodule.models.response.notification;

/**
 * Screen a push notification opens. The service key is the value the payload carries.
 */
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
    LICENSE_INFORMATION("LICENSE_INFORMATION"),
    MODEL_PORTFOLIO("MODEL_PORTFOLIO"),
    OFFER_LIST("OFFER_LIST"),
    CONTENT("CONTENT"),
    OPEN_SYMBOL_LIST("OPEN_SYMBOL_LIST"),
    OPEN_WATCH_LIST("OPEN_WATCH_LIST");

    /**
     * Final and set once per constant, so a key never changes at run time.
     */
    private final String serviceKey;

    NotificationAction(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }
}
