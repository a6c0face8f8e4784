/*
 * Validation failures that ViopModifyOrderPresenter reports to its view through showError.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

public enum Error {
    MISSING_QUANTITY,
    MISSING_PRICE,
    ORDER_TIME_ERROR,
    ORDER_TYPE_ERROR,
    MISSING_DATE
}
