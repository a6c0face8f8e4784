/*
 * Price source choices for an order, passed to OrderPresenterContract.setOrderPriceType.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.base;

public enum OrderPriceType {
    LAST,
    ASK,
    BID,
    LIMIT,
}
