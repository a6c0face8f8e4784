/*
 * Error kinds passed to showAdapterError; inside this package, this enum hides java.lang.Error.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

/**
 * Hatalar burada tutulur
 */
public enum Error {
    EMPTY_OR_ZERO_QUANTITY, EMPTY_OR_ZERO_PRICE, ORDER_ITEM_NULL, ACCOUNT_NOT_AUTHORITY, PRICE_ERROR
}
