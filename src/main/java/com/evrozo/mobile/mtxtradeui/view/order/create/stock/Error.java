/*
 * Lists the validation failures a stock order form can report, and
 * StockOrderBusinessView.showError turns each constant into a localized warning text.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

public enum Error {
    MISSING_SYMBOL,
    MISSING_DATE,
    MISSING_ORDER_TIME,
    MISSING_ORDER_TYPE,
    MISSING_QUANTITY,
    MISSING_PRICE,
    VISIBLE_QUANTITY_NOT_SETT,
    VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY,
    VISIBLE_QUANTITY_MIN_RATIO,
    MIN_COST_ERROR,
    MAX_COST_ERROR,
    NO_TRANSACTION_TYPE_SELECTED,
    NO_ACCOUNT_SELECTED
}
