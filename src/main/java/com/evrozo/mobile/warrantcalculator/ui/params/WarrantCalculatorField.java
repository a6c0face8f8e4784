package com.evrozo.mobile.warrantcalculator.ui.params;

/**
 * Calculator inputs; only the five numeric ones can be stepped.
 */
public enum WarrantCalculatorField {
    SELECTED_WARRANT,
    UNDERLYING_VALUE,
    VOLATILITY,
    INTEREST_RATE,
    CURRENCY,
    DIVIDEND,
    REFERENCE_DATE,
}
