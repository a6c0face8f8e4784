/*
 * Associates each of three operation menu constants with a fixed string, which getValue returns
 * unchanged and which reads like a fragment name.
 */
package com.evrozo.mobileiq.view.notification.enums;

public enum MatriksIqOperationMenu {

    ORDERPAGE("OrderFragment"),
    PORTFOLIO("PortfolioListFragment"),
    ORDERLIST("MainOrderListFragment");

    private final String value;

    MatriksIqOperationMenu(final String operationName) {
        this.value = operationName;
    }

    public String getValue() {
        return value;
    }
}
