/*
 * Keys for updateField, naming which calculated result value the view should show.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

public enum WarrantCalculatorResultField {
    WARRANT_PRICE,
    INTRINSIC_VALUE,
    PREMIUM,
    PREMIUM_PA,
    DELTA,
    GAMMA,
    THETA,
    VEGA,
    OMEGA,
    LEVERAGE,
    BREAK_EVEN_PRICE,
    SENSITIVITY
}
