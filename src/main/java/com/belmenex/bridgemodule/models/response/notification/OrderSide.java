package com.belmenex.bridgemodule.models.response.notification;

/**
 * Side of the order a notification refers to; the code is the value in the payload.
 */
public enum OrderSide {
    BUY("1"),
    SELL("2");

    private final String code;

    OrderSide(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
