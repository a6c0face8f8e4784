package com.evrozo.mobile.warrantcalculator.ui.params;

/**
 * nextFieldValue decrements on DECREASE and increments for any other value.
 */
public enum WarrantCalculatorButtonType {
    INCREASE,
    DECREASE,
}
