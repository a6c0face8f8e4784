/*
 * Symbol kinds an order-list request covers; VIOP switches its key to futures.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.orderList;

public enum RequestSymbolType {
    SHARE,
    WARRANTS,
    VIOP;
}
