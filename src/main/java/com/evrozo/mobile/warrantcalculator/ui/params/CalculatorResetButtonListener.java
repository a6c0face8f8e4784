package com.evrozo.mobile.warrantcalculator.ui.params;

/**
 * One-method callback run when the calculator's reset button is clicked.
 */
public interface CalculatorResetButtonListener {
    void onResetButtonClicked();
}
