/*
 * Chart series the result screen can show; the presenter starts and resets to WARRANT_PRICE.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

public enum WarrantCalculatorGraphType {

    WARRANT_PRICE,
    DELTA,
    GAMMA,
    THETA,
    VEGA

}
