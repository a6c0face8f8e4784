/*
 * Three constants naming kinds of wrong price: a general case plus an up and a down case.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

public enum Error {
    WRONG_PRICE_ERROR,
    WRONG_PRICE_UP,
    WRONG_PRICE_DOWN
}
