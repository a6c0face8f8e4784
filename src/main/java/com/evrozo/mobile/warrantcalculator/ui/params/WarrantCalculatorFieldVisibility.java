package com.evrozo.mobile.warrantcalculator.ui.params;

/**
 * Display states the presenter assigns to the dividend and currency rows.
 */
public enum WarrantCalculatorFieldVisibility {
    VISIBLE, GONE
}
