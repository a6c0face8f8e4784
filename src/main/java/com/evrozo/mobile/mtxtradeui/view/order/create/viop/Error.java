/*
 * Lists the validation failures a VIOP order form can report. The view contract's showError
 * receives one of these constants rather than a message.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

public enum Error {

    MISSING_CONTRACT,
    MISSING_DATE,
    MISSING_ORDER_TYPE,
    MISSING_QUANTITY,
    MISSING_PRICE,
    MISSING_CONDITION_PRICE,
    MISSING_ORDER_TIME,
    NO_TRANSACTION_TYPE_SELECTED,
    MISSING_CONDITION_PRICE_TYPE,
    MISSING_CONDITION_PRICE_DIRECTION,
    MISSING_SYMBOL_TYPE,
    NO_ACCOUNT_SELECTED

}
