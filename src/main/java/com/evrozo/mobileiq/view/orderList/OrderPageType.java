/*
 * Names the order page types, each with a fixed integer code from 0 to 2 returned by getValue.
 */
package com.evrozo.mobileiq.view.orderList;

public enum OrderPageType {
    ORDERCANCEL(0),
    ORDERDETAIL(1),
    ORDEREDIT(2);

    private final int value;

    OrderPageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
