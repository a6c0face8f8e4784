/*
 * Validation failures the stock presenter reports to the view, each mapped to a message by
 * showError.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

public enum Error {
    MISSING_QUANTITY,
    MISSING_PRICE,
    VISIBLE_QUANTITY_NOT_SETT,
    VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY,
    VISIBLE_QUANTITY_MIN_RATIO,
    MIN_COST_ERROR,
    MAX_COST_ERROR,
    ORDER_TIME_ERROR,
    ORDER_TYPE_ERROR,
    MISSING_DATE
}
