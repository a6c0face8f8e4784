/*
 * Names the failure cases the warrant order view reports through showError, each optionally paired
 * with string parameters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

public enum Error
{
    INVALID_PRICE, CAN_NOT_LOAD_PORTFOLIO_LIST, CAN_NOT_LOAD_PORTFOLIO_SUMMARY, MISSING_FIELDS, MIN_COST_ERROR, MAX_COST_ERROR, VISIBLE_QUANTITY_MIN_RATIO, VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY, BRUT_SWAP, VISIBLE_QUANTITY_NOT_SETT
}
